/*
 * Builds the picture viewer under Robolectric for a PNG address, a GIF address and an internal
 * code in group "mapas", then checks that the GIF one shows a GifDrawable and that clicking
 * imageView59 finishes the activity.
 */
package com.example.compraventa;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The picture viewer fetches each kind of picture from its address. */
public class VerTest extends ConServidor {

    Ver ver(String que, String cod, String grupo) {
        Intent intent = new Intent(app, Ver.class).putExtra("que", que).putExtra("cod", cod).putExtra("grupo", grupo)
                .putExtra("dom", Globales.dom);
        // setup() takes the activity through create, start and resume before the wait below.
        Ver ver = Robolectric.buildActivity(Ver.class, intent).setup().get();
        // A wrong address is a 404, which leaves the picture empty.
        esperar(() -> ver.binding.imageView54.getDrawable() != null);
        return ver;
    }

    @Test
    public void eachKindShowsItsPictureAndBackCloses() {
        ver("url", Globales.dom + "/chat/1.png", "");
        assertTrue(ver("urlGif", Globales.dom + "/chat/2.gif", "").binding.imageView54.getDrawable() instanceof GifDrawable);
        Ver interno = ver("interno", "L1", "mapas");
        interno.binding.imageView59.performClick();
        assertTrue(interno.isFinishing());
    }
}
