/*
 * Maps a string to the stored URI with a "nas" query parameter added through
 * NasService.withNasParam; a null or empty string returns the URI unchanged.
 */
package app.ads.nas;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.br1;

public final class NasUriAppender implements br1 {

    public final Uri uri;

    public NasUriAppender(Uri uri) {
        this.uri = uri;
    }

    @Override // com.google.android.gms.internal.ads.br1
    public final Object apply(Object obj) {
        Uri result;
        // A non-String input throws ClassCastException.
        String value = (String) obj;
        boolean isEmpty = TextUtils.isEmpty(value);
        Uri source = this.uri;
        if (!isEmpty) {
            result = NasService.withNasParam(source, "nas", value);
        } else {
            result = source;
        }
        return result;
    }
}
