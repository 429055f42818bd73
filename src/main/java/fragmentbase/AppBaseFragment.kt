/*
 * Base fragment with a short toast helper that does nothing when no context is attached.
 */
package fragmentbase

import android.widget.Toast
import androidx.fragment.app.Fragment

abstract class AppBaseFragment : Fragment() {
    fun showToast(message: String) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }
}
