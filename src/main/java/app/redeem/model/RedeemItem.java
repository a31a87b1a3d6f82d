package app.redeem.model;

public class RedeemItem
{
    public RedeemItem()
    {

    }

    public RedeemItem(String nam, String dtls, int pts, int res)
    {
        name = nam;
        details = dtls;
        points = pts;
        logoResId = res;
    }

    /**
     * logoResId is a resource id for setImageResource; points is compared with userPoints.
     */
    public int logoResId, points;
    public String name, details;
}
