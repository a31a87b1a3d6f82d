// Stand-in for Tapjoy's TJPlacementListener.
package c.h;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJPlacement;

public interface r {
    /** onRewardRequest */
    void a(TJPlacement placement, TJActionRequest request, String itemId, int quantity);

    /** onContentShow */
    void b(TJPlacement placement);

    /** onPurchaseRequest */
    void c(TJPlacement placement, TJActionRequest request, String productId);

    /** onContentReady */
    void d(TJPlacement placement);

    /** onRequestFailure */
    void e(TJPlacement placement, o error);

    /** onRequestSuccess */
    void f(TJPlacement placement);

    /** onContentDismiss */
    void g(TJPlacement placement);
}
