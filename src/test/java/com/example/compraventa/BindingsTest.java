/*
 * Runs under Robolectric so the generated view-binding classes can inflate real layouts without a
 * device. One test inflates nine bindings and checks one view of each. The other test binds a
 * layout that lacks a view the binding requires.
 */
package com.example.compraventa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;

import com.example.compraventa.databinding.ActivityClubesBinding;
import com.example.compraventa.databinding.ActivityListadoBinding;
import com.example.compraventa.databinding.ActivityMenuBinding;
import com.example.compraventa.databinding.ActivityUrbanoBinding;
import com.example.compraventa.databinding.ActivityUrbanoUsuarioBinding;
import com.example.compraventa.databinding.ActivityVerBinding;
import com.example.compraventa.databinding.ItemAnuncioBinding;
import com.example.compraventa.databinding.ItemIconoBinding;
import com.example.compraventa.databinding.ItemPubliBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each view binding inflates its layout and finds every view. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * Built from the Robolectric application context and shared by both tests. inflate(inflater)
     * attaches no parent.
     */
    LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void everyBindingBindsItsLayout() {
        assertEquals(R.id.rvClubes, ActivityClubesBinding.inflate(inflater).rvClubes.getId());
        assertEquals(R.id.rvLista, ActivityListadoBinding.inflate(inflater).rvLista.getId());
        ActivityMenuBinding menu = ActivityMenuBinding.inflate(inflater);
        // assertSame is used here, not an id check. The binding's fondo field is the root view
        // itself, so activity_menu's root layout carries that id.
        assertSame(menu.getRoot(), menu.fondo);
        // The view uses the framework id android.R.id.tabcontent, yet the binding still exposes it
        // as a field named tabcontent.
        assertEquals(android.R.id.tabcontent, menu.tabcontent.getId());
        assertEquals(R.id.mapView5, ActivityUrbanoBinding.inflate(inflater).mapView5.getId());
        assertEquals(R.id.textView76, ActivityUrbanoUsuarioBinding.inflate(inflater).textView76.getId());
        ActivityVerBinding ver = ActivityVerBinding.inflate(inflater);
        assertSame(ver.getRoot(), ver.constraintLayout);
        assertEquals(R.id.imageNoti, ItemAnuncioBinding.inflate(inflater).imageNoti.getId());
        assertEquals(R.id.imageV4, ItemIconoBinding.inflate(inflater).imageV4.getId());
        assertEquals(R.id.imageView72, ItemPubliBinding.inflate(inflater).imageView72.getId());
    }

    @Test
    public void bindingAnotherLayoutNamesTheMissingView() {
        // bind is given item_icono's root instead of item_publi's own layout, so it throws
        // NullPointerException for the view item_icono lacks.
        Exception e = assertThrows(NullPointerException.class,
                () -> ItemPubliBinding.bind(ItemIconoBinding.inflate(inflater).getRoot()));
        // The message carries the full resource name in the form package:id/name. Renaming
        // imageView18 in item_publi would change this string.
        assertEquals("Missing required view with ID: com.example.compraventa:id/imageView18", e.getMessage());
    }
}
