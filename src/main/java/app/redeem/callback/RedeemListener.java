/*
 * Callback that reports a selected redeem entry together with its list position.
 */
package app.redeem.callback;

public interface RedeemListener
{
    void onRedeemQuerySelect(int position, app.redeem.model.RedeemItem redeemItem);
}
