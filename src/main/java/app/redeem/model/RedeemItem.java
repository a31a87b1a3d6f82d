/*
 * Plain holder for one payout option: display name, details text, required points and a drawable
 * resource id.
 */
package app.redeem.model;

public class RedeemItem
{
    public RedeemItem()
    {

    }

    public RedeemItem(String name, String details, int points, int logoResId)
    {
        this.name = name;
        this.details = details;
        this.points = points;
        this.logoResId = logoResId;
    }

    public int logoResId, points;
    public String name, details;
}
