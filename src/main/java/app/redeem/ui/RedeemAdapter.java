/*
 * Shows payout options in a RecyclerView and, on a tap, checks the user's points and bonus before
 * opening the withdraw form on the Redeem screen. Binding reads the public items list. The click
 * handler reads the same index from redeem.methods and writes the chosen logo, points, name and
 * index back into the Redeem screen's fields. A tap also re-registers a listener on the Rate
 * document and, once the form is visible, fetches the user's Redeem document for a
 * PendingWithdrawListener. items must be assigned, and redeemListener must be a
 * Redeem.RedeemSelectListener, before taps arrive.
 */
package app.redeem.ui;

import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.PendingWithdrawListener;
import app.RedeemRateListener;
import app.redeem.callback.RedeemListener;
import app.redeem.model.RedeemItem;

import c.d.b.c.m.c0;
import c.d.b.c.m.h;
import c.d.b.c.m.j;
import c.d.d.w.m;

import com.galvetor.beblast.R;
import com.galvetor.beblast.Redeem;

import java.util.List;

public class RedeemAdapter extends RecyclerView.d_2 {
    public LayoutInflater inflater;
    /**
     * Must be a Redeem.RedeemSelectListener, since the click handler casts it to reach the owning
     * Redeem screen.
     */
    public RedeemListener redeemListener;

    public RedeemAdapter(Context context)
    {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int a()
    {
        // A null items list counts as empty, so the list shows no rows until items is assigned.
        if(items != null)
        {
            return items.size();
        }
        return 0;
    }

    /**
     * Fills a recycled holder from the entry at position in items, overwriting every view so no
     * text from an earlier row remains.
     */
    @Override
    public void c(RecyclerView.z holder, int position)
    {
        RedeemViewHolder redeemHolder = (RedeemViewHolder)holder;
        redeemHolder.logoImage.setImageResource(items.get(position).logoResId);
        // The int is turned into text first, because setText with a plain int would be read as a
        // string resource id.
        redeemHolder.pointsText.setText(String.valueOf(items.get(position).points));
        redeemHolder.methodText.setText(items.get(position).name);
        redeemHolder.detailsText.setText(items.get(position).details);
    }

    /**
     * Inflates redeem_item without attaching it, since RecyclerView attaches the row itself;
     * viewType is ignored, so every row uses this layout.
     */
    @Override
    public RecyclerView.z d(ViewGroup parent, int viewType)
    {
        View view = inflater.inflate(R.layout.redeem_item, parent, false);
        return new RedeemViewHolder(view);
    }

    /**
     * Looks up the row's views once and installs the click handler that drives the whole withdraw
     * check.
     */
    public class RedeemViewHolder extends RecyclerView.z
    {
        public TextView pointsText,methodText,detailsText;
        public ImageView logoImage;
        public RedeemViewHolder(View itemView)
        {
            super(itemView);
            logoImage = itemView.findViewById(R.id.logo_method);
            methodText = itemView.findViewById(R.id.method_text);
            detailsText = itemView.findViewById(R.id.details_text);
            pointsText = itemView.findViewById(R.id.redeem_item_points);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // This index reads both items and redeem.methods, so both lists must keep
                    // the same order and length.
                    int index = e();
                    RedeemItem redeemItem = items.get(index);

                    // All selection state and every later check live on this Redeem screen, not on
                    // the adapter.
                    Redeem redeem = ((Redeem.RedeemSelectListener) redeemListener).redeem;
                    // Nothing opens before the user's points and bonus have arrived.
                    if (redeem.points == null || redeem.bonus == null) {
                        return;
                    }
                    // The selection is copied from redeem.methods, not from items, into the screen
                    // fields that the checks below and later steps read.
                    redeem.selectedLogoRes = redeem.methods.get(index).logoResId;
                    redeem.selectedPoints = redeem.methods.get(index).points;
                    redeem.method = redeem.methods.get(index).name;
                    redeem.selectedIndex = index;
                    // Registers RedeemRateListener on the Rate document in place of the last
                    // click's; the checks below run without waiting for its result.
                    if (redeem.rateRegistration != null) {
                        redeem.rateRegistration.run();
                    }
                    redeem.rateRegistration = redeem.firestore.a("MyWork").c("Rate").a(new RedeemRateListener(redeem));

                    // Each method needs its own minimum bonus before the withdraw form opens
                    int selected = redeem.selectedIndex;
                    // Bonus floors by index: 0 and 2 need 100, 1 needs 200, 3 needs 20, and the
                    // points check comes first. Example: points 500 with selectedPoints 800 shows
                    // "You need 300 more points to withdraw".
                    if (selected == 0) {
                        // A points shortfall only alerts and does not return, so control still
                        // reaches the visibility check after the chain.
                        if (redeem.points < redeem.selectedPoints) {
                            redeem.showAlert(redeem.selectedLogoRes, redeem.method,
                                    "You need " + (redeem.selectedPoints - redeem.points) + " more points to withdraw");
                        } else {
                            // With enough points but a bonus of 60, this shows "You need 40 more
                            // Bonus" and returns before the form opens or the Redeem document is
                            // fetched.
                            if (redeem.bonus < 100L) {
                                redeem.showAlert(redeem.selectedLogoRes, redeem.method,
                                        "You need " + (100L - redeem.bonus) + " more Bonus to withdraw");
                                return;
                            }
                            redeem.methodImage.setImageResource(redeem.selectedLogoRes);
                            redeem.methodText.setText(redeem.method);
                            // Index 0 takes a numeric account, so the keypad is numeric and the
                            // hint is number_hint.
                            redeem.numberInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                            redeem.textInput.setHint(R.string.number_hint);
                            // Views swap only when the form is hidden, so a second tap while it is
                            // open keeps the form and leaves the method list hidden.
                            if (redeem.withInclude.getVisibility() == View.GONE) {
                                redeem.withInclude.setVisibility(View.VISIBLE);
                                redeem.methodList.setVisibility(View.GONE);
                            }
                        }
                    } else if (selected == 1) {
                        if (redeem.points < redeem.selectedPoints) {
                            redeem.showAlert(redeem.selectedLogoRes, redeem.method,
                                    "You need " + (redeem.selectedPoints - redeem.points) + " more points to withdraw");
                        } else {
                            if (redeem.bonus < 200L) {
                                redeem.showAlert(redeem.selectedLogoRes, redeem.method,
                                        "You need " + (200L - redeem.bonus) + " more Bonus to withdraw");
                                return;
                            }
                            redeem.methodImage.setImageResource(redeem.selectedLogoRes);
                            redeem.methodText.setText(redeem.method);
                            // Index 1 takes an address rather than a number, so the input switches
                            // to an email-style text keyboard with the paypal_hint text.
                            redeem.numberInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                            redeem.textInput.setHint(R.string.paypal_hint);
                            if (redeem.withInclude.getVisibility() == View.GONE) {
                                redeem.withInclude.setVisibility(View.VISIBLE);
                                redeem.methodList.setVisibility(View.GONE);
                            }
                        }
                    } else if (selected == 2) {
                        if (redeem.points < redeem.selectedPoints) {
                            redeem.showAlert(redeem.selectedLogoRes, redeem.method,
                                    "You need " + (redeem.selectedPoints - redeem.points) + " more points to withdraw");
                        } else {
                            if (redeem.bonus < 100L) {
                                redeem.showAlert(redeem.selectedLogoRes, redeem.method,
                                        "You need " + (100L - redeem.bonus) + " more Bonus to withdraw");
                                return;
                            }
                            redeem.methodImage.setImageResource(redeem.selectedLogoRes);
                            redeem.methodText.setText(redeem.method);
                            redeem.numberInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                            redeem.textInput.setHint(R.string.number_hint);
                            if (redeem.withInclude.getVisibility() == View.GONE) {
                                redeem.withInclude.setVisibility(View.VISIBLE);
                                redeem.methodList.setVisibility(View.GONE);
                            }
                        }
                    } else if (selected == 3) {
                        if (redeem.points < redeem.selectedPoints) {
                            redeem.showAlert(redeem.selectedLogoRes, redeem.method,
                                    "You need " + (redeem.selectedPoints - redeem.points) + " more points to withdraw");
                        } else {
                            // Index 3 has the lowest floor; for example, a bonus of 5 shows "You
                            // need 15 more Bonus to withdraw".
                            if (redeem.bonus < 20L) {
                                redeem.showAlert(redeem.selectedLogoRes, redeem.method,
                                        "You need " + (20L - redeem.bonus) + " more Bonus to withdraw");
                                return;
                            }
                            redeem.methodImage.setImageResource(redeem.selectedLogoRes);
                            redeem.methodText.setText(redeem.method);
                            redeem.numberInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                            redeem.textInput.setHint(R.string.number_hint);
                            if (redeem.withInclude.getVisibility() == View.GONE) {
                                redeem.withInclude.setVisibility(View.VISIBLE);
                                redeem.methodList.setVisibility(View.GONE);
                            }
                        }
                    }

                    // Reached by every path that did not return. With the form open, the user's
                    // Redeem document is read once and PendingWithdrawListener handles the result
                    // on j.a. Otherwise the method list is shown again, which also covers a points
                    // shortfall or an index above 3.
                    if (redeem.withInclude.getVisibility() == View.VISIBLE) {
                        h<m> task = redeem.firestore.a("Redeem").c(redeem.userId).c();
                        ((c0<m>) task).d(j.a, new PendingWithdrawListener(redeem));
                    } else {
                        redeem.methodList.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Rows to display, assigned from outside and read by index in both binding and clicks; null
     * shows an empty list.
     */
    public List<RedeemItem> items;

}
