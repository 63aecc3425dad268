/*
 * Stand-in for Matisse (com.zhihu.matisse, not served by any registry): reads the pictures a
 * picker returned in its result Intent (the app picks one picture through the system's picker,
 * which puts its Uri in the data).
 */
package com.zhihu.matisse;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class Matisse {
    private Matisse() {
    }

    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        // Only getData is read, so at most one Uri comes back. Matisse itself reads the selected
        // list from an extra of the Intent.
        if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }
}
