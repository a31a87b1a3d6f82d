// Stand-in for FirebaseInstanceIdService: a plain Service.
package c.d.d.y;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class j extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
