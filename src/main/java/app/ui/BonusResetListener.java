/*
 * On a dialog click, passes owner.firestore.e two objects that each add 1 to a Bonus field, one
 * for the user document and one for the bonus total document. It then removes mTwo and mDate from
 * owner.prefs and closes the dialog.
 */
package app.ui;

import android.content.DialogInterface;

public class BonusResetListener implements DialogInterface.OnClickListener {
    public final GiftFragment owner;

    public BonusResetListener(GiftFragment owner) {

        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.firestore.e(new PrimaryBonusTransaction(owner, 1L));
        owner.firestore.e(new StoredBonusTransaction(owner, 1L));
        owner.prefs.edit().remove("mTwo").apply();
        owner.prefs.edit().remove("mDate").apply();
        dialog.dismiss();
    }
}
