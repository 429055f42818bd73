/*
 * Maps a string over a fixed list of URIs, adding a "nas" parameter with that value only to the
 * URIs that NasService.isNasUri accepts against the service's host and path lists.
 */
package app.ads.nas;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.br1;

import java.util.ArrayList;
import java.util.List;

public final class NasUriListMapper implements br1 {

    public final NasService service;
    public final List uris;

    public NasUriListMapper(NasService service, List uris) {
        this.service = service;
        this.uris = uris;
    }

    @Override // com.google.android.gms.internal.ads.br1
    public final Object apply(Object obj) {
        Uri mapped;
        String value = (String) obj;
        NasService nasService = this.service;
        // A new list is built in input order, leaving the stored list untouched; a null or empty
        // value keeps every URI as it was.
        ArrayList list = new ArrayList();
        for (Uri uri : (List<Uri>) this.uris) {
            if (NasService.isNasUri(uri, nasService.nasHosts, nasService.nasPaths) && !TextUtils.isEmpty(value)) {
                mapped = NasService.withNasParam(uri, "nas", value);
            } else {
                mapped = uri;
            }
            list.add(mapped);
        }
        return list;
    }
}
