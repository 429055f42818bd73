/* Stand-in for Google Mobile Ads' remote service interface (not rebuilt). */
package remote;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
