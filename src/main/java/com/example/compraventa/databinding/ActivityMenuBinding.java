/*
 * Holds typed references to the views of the activity_menu layout so callers can reach them
 * without doing their own lookups. An instance comes from one of the two inflate methods, which
 * inflate the layout and hand its root to bind, or from calling bind directly on a view tree
 * already built from that layout. bind looks up each view by id under the root and stops at the
 * first one not found, throwing a NullPointerException that names that id. When every view is
 * found, bind passes them all to the private constructor, which stores them in public final
 * fields. The root must be a ConstraintLayout, because bind casts it and uses the same object both
 * as the root returned by getRoot and as the fondo field.
 */
package com.example.compraventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.compraventa.R;
import com.google.android.gms.maps.MapView;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Implementing ViewBinding lets code written for any binding call getRoot on this one. The class
 * is final and its constructor private, so every instance is made by bind, including those made
 * through inflate.
 */
public final class ActivityMenuBinding implements ViewBinding {
  /**
   * Same object as fondo; it is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name keeps the capital letter of its id, R.id.RecyclerViewNoti. bind resolves it
   * first, so if it is absent, it is the view named in the exception.
   */
  @NonNull
  public final RecyclerView RecyclerViewNoti;

  @NonNull
  public final Button button5;

  /**
   * findViewById returns this view typed as CircularImageView, so the view under this id in the
   * layout must be that class or a subclass of it.
   */
  @NonNull
  public final CircularImageView cliente;

  @NonNull
  public final CircularImageView cliente2;

  @NonNull
  public final EditText etTexto13;

  /**
   * Not found by id: bind fills this field with the root itself cast to ConstraintLayout, so fondo
   * and getRoot() are always the same view.
   */
  @NonNull
  public final ConstraintLayout fondo;

  /**
   * ImageView fields follow the character order of their names, which puts imageView4 after
   * imageView252. The constructor's parameters and bind's arguments use the same order.
   */
  @NonNull
  public final ImageView imageView110;

  @NonNull
  public final ImageView imageView125;

  @NonNull
  public final ImageView imageView141;

  @NonNull
  public final ImageView imageView142;

  @NonNull
  public final ImageView imageView155;

  @NonNull
  public final ImageView imageView169;

  @NonNull
  public final ImageView imageView170;

  @NonNull
  public final ImageView imageView178;

  @NonNull
  public final ImageView imageView179;

  @NonNull
  public final ImageView imageView200;

  @NonNull
  public final ImageView imageView201;

  @NonNull
  public final ImageView imageView203;

  @NonNull
  public final ImageView imageView209;

  @NonNull
  public final ImageView imageView221;

  @NonNull
  public final ImageView imageView239;

  @NonNull
  public final ImageView imageView240;

  @NonNull
  public final ImageView imageView251;

  @NonNull
  public final ImageView imageView252;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView45;

  @NonNull
  public final ImageView imageView49;

  /**
   * Found by id under the root. The root is a ConstraintLayout and this field is a RelativeLayout,
   * so the view is a descendant and not the root itself.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Only the reference is held. Nothing here forwards activity lifecycle calls to this MapView,
   * and a MapView needs them to show a map.
   */
  @NonNull
  public final MapView mapView10;

  @NonNull
  public final ConstraintLayout mapabus;

  @NonNull
  public final ConstraintLayout mapanoti;

  @NonNull
  public final ConstraintLayout menu;

  @NonNull
  public final ProgressBar progressBar38;

  @NonNull
  public final ProgressBar progressBar39;

  @NonNull
  public final RecyclerView recyclerView4;

  @NonNull
  public final RecyclerView rvChatPublico;

  @NonNull
  public final RecyclerView rvLista;

  @NonNull
  public final RecyclerView rvLista2;

  @NonNull
  public final RecyclerView rvLista3;

  @NonNull
  public final RecyclerView rvmenu;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final Spinner spinner14;

  @NonNull
  public final Spinner spinner9;

  /**
   * tab1 to tab4 are found by the app's own ids, unlike tabs and tabcontent below, which are found
   * by platform ids.
   */
  @NonNull
  public final ConstraintLayout tab1;

  @NonNull
  public final ConstraintLayout tab2;

  @NonNull
  public final ConstraintLayout tab3;

  @NonNull
  public final ConstraintLayout tab4;

  /**
   * Found by android.R.id.tabcontent, the id TabHost requires for the frame that holds tab
   * content, so its field name comes from the platform id.
   */
  @NonNull
  public final FrameLayout tabcontent;

  /**
   * The TabHost whose child views must carry the platform ids behind tabs and tabcontent for its
   * setup to locate them.
   */
  @NonNull
  public final TabHost tabmensajes;

  /**
   * Found by android.R.id.tabs, the id TabHost requires for its tab strip.
   */
  @NonNull
  public final TabWidget tabs;

  @NonNull
  public final TextView textView143;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView210;

  @NonNull
  public final TextView textView217;

  @NonNull
  public final TextView textView218;

  @NonNull
  public final TextView textView232;

  @NonNull
  public final TextView textView233;

  @NonNull
  public final TextView textView244;

  @NonNull
  public final TextView textView255;

  @NonNull
  public final TextView textView256;

  @NonNull
  public final TextView textView257;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView325;

  @NonNull
  public final TextView textView326;

  @NonNull
  public final TextView textView327;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView txNombC2;

  /**
   * Held as found; no video source or playback is set up here.
   */
  @NonNull
  public final VideoView videoView7;

  private ActivityMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView RecyclerViewNoti, @NonNull Button button5,
      @NonNull CircularImageView cliente, @NonNull CircularImageView cliente2,
      @NonNull EditText etTexto13, @NonNull ConstraintLayout fondo, @NonNull ImageView imageView110,
      @NonNull ImageView imageView125, @NonNull ImageView imageView141,
      @NonNull ImageView imageView142, @NonNull ImageView imageView155,
      @NonNull ImageView imageView169, @NonNull ImageView imageView170,
      @NonNull ImageView imageView178, @NonNull ImageView imageView179,
      @NonNull ImageView imageView200, @NonNull ImageView imageView201,
      @NonNull ImageView imageView203, @NonNull ImageView imageView209,
      @NonNull ImageView imageView221, @NonNull ImageView imageView239,
      @NonNull ImageView imageView240, @NonNull ImageView imageView251,
      @NonNull ImageView imageView252, @NonNull ImageView imageView4,
      @NonNull ImageView imageView45, @NonNull ImageView imageView49, @NonNull RelativeLayout main,
      @NonNull MapView mapView10, @NonNull ConstraintLayout mapabus,
      @NonNull ConstraintLayout mapanoti, @NonNull ConstraintLayout menu,
      @NonNull ProgressBar progressBar38, @NonNull ProgressBar progressBar39,
      @NonNull RecyclerView recyclerView4, @NonNull RecyclerView rvChatPublico,
      @NonNull RecyclerView rvLista, @NonNull RecyclerView rvLista2,
      @NonNull RecyclerView rvLista3, @NonNull RecyclerView rvmenu, @NonNull SeekBar seekBar,
      @NonNull Spinner spinner14, @NonNull Spinner spinner9, @NonNull ConstraintLayout tab1,
      @NonNull ConstraintLayout tab2, @NonNull ConstraintLayout tab3, @NonNull ConstraintLayout tab4,
      @NonNull FrameLayout tabcontent, @NonNull TabHost tabmensajes, @NonNull TabWidget tabs,
      @NonNull TextView textView143, @NonNull TextView textView19, @NonNull TextView textView210,
      @NonNull TextView textView217, @NonNull TextView textView218, @NonNull TextView textView232,
      @NonNull TextView textView233, @NonNull TextView textView244, @NonNull TextView textView255,
      @NonNull TextView textView256, @NonNull TextView textView257, @NonNull TextView textView27,
      @NonNull TextView textView28, @NonNull TextView textView29, @NonNull TextView textView325,
      @NonNull TextView textView326, @NonNull TextView textView327, @NonNull TextView textView35,
      @NonNull TextView textView39, @NonNull TextView textView59, @NonNull TextView txNombC2,
      @NonNull VideoView videoView7) {
    // Adding a view to the binding means adding a field, a parameter and an assignment here, a
    // lookup in bind, and an argument in bind's return, all in matching positions.
    this.rootView = rootView;
    this.RecyclerViewNoti = RecyclerViewNoti;
    this.button5 = button5;
    this.cliente = cliente;
    this.cliente2 = cliente2;
    this.etTexto13 = etTexto13;
    this.fondo = fondo;
    this.imageView110 = imageView110;
    this.imageView125 = imageView125;
    this.imageView141 = imageView141;
    this.imageView142 = imageView142;
    this.imageView155 = imageView155;
    this.imageView169 = imageView169;
    this.imageView170 = imageView170;
    this.imageView178 = imageView178;
    this.imageView179 = imageView179;
    this.imageView200 = imageView200;
    this.imageView201 = imageView201;
    this.imageView203 = imageView203;
    this.imageView209 = imageView209;
    this.imageView221 = imageView221;
    this.imageView239 = imageView239;
    this.imageView240 = imageView240;
    this.imageView251 = imageView251;
    this.imageView252 = imageView252;
    this.imageView4 = imageView4;
    this.imageView45 = imageView45;
    this.imageView49 = imageView49;
    this.main = main;
    this.mapView10 = mapView10;
    this.mapabus = mapabus;
    this.mapanoti = mapanoti;
    this.menu = menu;
    this.progressBar38 = progressBar38;
    this.progressBar39 = progressBar39;
    this.recyclerView4 = recyclerView4;
    this.rvChatPublico = rvChatPublico;
    this.rvLista = rvLista;
    this.rvLista2 = rvLista2;
    this.rvLista3 = rvLista3;
    this.rvmenu = rvmenu;
    this.seekBar = seekBar;
    this.spinner14 = spinner14;
    this.spinner9 = spinner9;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tabcontent = tabcontent;
    this.tabmensajes = tabmensajes;
    this.tabs = tabs;
    this.textView143 = textView143;
    this.textView19 = textView19;
    this.textView210 = textView210;
    this.textView217 = textView217;
    this.textView218 = textView218;
    this.textView232 = textView232;
    this.textView233 = textView233;
    this.textView244 = textView244;
    this.textView255 = textView255;
    this.textView256 = textView256;
    this.textView257 = textView257;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView325 = textView325;
    this.textView326 = textView326;
    this.textView327 = textView327;
    this.textView35 = textView35;
    this.textView39 = textView39;
    this.textView59 = textView59;
    this.txNombC2 = txNombC2;
    this.videoView7 = videoView7;
  }

  /**
   * Satisfies ViewBinding by returning the outermost view of the layout, the same object as the
   * fondo field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere. The caller must place it, for instance by passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise. When a parent is given, it is still passed to the inflater so the root gets
   * LayoutParams suited to it, even if the root is not attached.
   */
  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent instead of
    // the inflated view, and bind needs the layout's own root to search from and to cast to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation puts the view in the same place as attachToRoot true
      // would, while root stays the inflated layout.
      parent.addView(root);
    }
    // Any missing view surfaces here as the NullPointerException from bind; the root may already
    // have been added to parent by then.
    return bind(root);
  }

  /**
   * Works on any view tree built from activity_menu, whether it was inflated here or elsewhere.
   * rootView must be that tree's root and must be a ConstraintLayout, since it is cast without a
   * check.
   */
  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the exception below can name it.
    int id;
    // The success path returns from inside this block, so control reaches the code after it only
    // when a break fired, with id still holding the id of the view that was not found.
    missingId: {
      // Setting id before each lookup keeps the reported id correct; if it were set after
      // findViewById, a break would report the previous view's id instead.
      id = R.id.RecyclerViewNoti;
      // findViewById checks rootView itself and then its descendants, returning the first match. A
      // match of the wrong type fails with ClassCastException at this assignment, not with the
      // missing-view exception.
      RecyclerView RecyclerViewNoti = rootView.findViewById(id);
      if (RecyclerViewNoti == null) {
        break missingId;
      }

      id = R.id.button5;
      Button button5 = rootView.findViewById(id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.cliente;
      CircularImageView cliente = rootView.findViewById(id);
      if (cliente == null) {
        break missingId;
      }

      id = R.id.cliente2;
      CircularImageView cliente2 = rootView.findViewById(id);
      if (cliente2 == null) {
        break missingId;
      }

      id = R.id.etTexto13;
      EditText etTexto13 = rootView.findViewById(id);
      if (etTexto13 == null) {
        break missingId;
      }

      // The root is used directly rather than looked up. The cast throws ClassCastException for a
      // root that is not a ConstraintLayout, but only if the five lookups before it succeeded,
      // since a missing view there breaks out first.
      ConstraintLayout fondo = (ConstraintLayout) rootView;

      id = R.id.imageView110;
      ImageView imageView110 = rootView.findViewById(id);
      if (imageView110 == null) {
        break missingId;
      }

      id = R.id.imageView125;
      ImageView imageView125 = rootView.findViewById(id);
      if (imageView125 == null) {
        break missingId;
      }

      id = R.id.imageView141;
      ImageView imageView141 = rootView.findViewById(id);
      if (imageView141 == null) {
        break missingId;
      }

      id = R.id.imageView142;
      ImageView imageView142 = rootView.findViewById(id);
      if (imageView142 == null) {
        break missingId;
      }

      id = R.id.imageView155;
      ImageView imageView155 = rootView.findViewById(id);
      if (imageView155 == null) {
        break missingId;
      }

      id = R.id.imageView169;
      ImageView imageView169 = rootView.findViewById(id);
      if (imageView169 == null) {
        break missingId;
      }

      id = R.id.imageView170;
      ImageView imageView170 = rootView.findViewById(id);
      if (imageView170 == null) {
        break missingId;
      }

      id = R.id.imageView178;
      ImageView imageView178 = rootView.findViewById(id);
      if (imageView178 == null) {
        break missingId;
      }

      id = R.id.imageView179;
      ImageView imageView179 = rootView.findViewById(id);
      if (imageView179 == null) {
        break missingId;
      }

      id = R.id.imageView200;
      ImageView imageView200 = rootView.findViewById(id);
      if (imageView200 == null) {
        break missingId;
      }

      id = R.id.imageView201;
      ImageView imageView201 = rootView.findViewById(id);
      if (imageView201 == null) {
        break missingId;
      }

      id = R.id.imageView203;
      ImageView imageView203 = rootView.findViewById(id);
      if (imageView203 == null) {
        break missingId;
      }

      id = R.id.imageView209;
      ImageView imageView209 = rootView.findViewById(id);
      if (imageView209 == null) {
        break missingId;
      }

      id = R.id.imageView221;
      ImageView imageView221 = rootView.findViewById(id);
      if (imageView221 == null) {
        break missingId;
      }

      id = R.id.imageView239;
      ImageView imageView239 = rootView.findViewById(id);
      if (imageView239 == null) {
        break missingId;
      }

      id = R.id.imageView240;
      ImageView imageView240 = rootView.findViewById(id);
      if (imageView240 == null) {
        break missingId;
      }

      id = R.id.imageView251;
      ImageView imageView251 = rootView.findViewById(id);
      if (imageView251 == null) {
        break missingId;
      }

      id = R.id.imageView252;
      ImageView imageView252 = rootView.findViewById(id);
      if (imageView252 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView45;
      ImageView imageView45 = rootView.findViewById(id);
      if (imageView45 == null) {
        break missingId;
      }

      id = R.id.imageView49;
      ImageView imageView49 = rootView.findViewById(id);
      if (imageView49 == null) {
        break missingId;
      }

      // Because the search includes rootView, a root carrying this id would be returned and fail
      // the RelativeLayout cast; only a descendant with this id passes.
      id = R.id.main;
      RelativeLayout main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      // The MapView type comes from the Google Maps library, so the layout must declare that class
      // for the assignment to succeed.
      id = R.id.mapView10;
      MapView mapView10 = rootView.findViewById(id);
      if (mapView10 == null) {
        break missingId;
      }

      id = R.id.mapabus;
      ConstraintLayout mapabus = rootView.findViewById(id);
      if (mapabus == null) {
        break missingId;
      }

      id = R.id.mapanoti;
      ConstraintLayout mapanoti = rootView.findViewById(id);
      if (mapanoti == null) {
        break missingId;
      }

      id = R.id.menu;
      ConstraintLayout menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.progressBar38;
      ProgressBar progressBar38 = rootView.findViewById(id);
      if (progressBar38 == null) {
        break missingId;
      }

      id = R.id.progressBar39;
      ProgressBar progressBar39 = rootView.findViewById(id);
      if (progressBar39 == null) {
        break missingId;
      }

      id = R.id.recyclerView4;
      RecyclerView recyclerView4 = rootView.findViewById(id);
      if (recyclerView4 == null) {
        break missingId;
      }

      id = R.id.rvChatPublico;
      RecyclerView rvChatPublico = rootView.findViewById(id);
      if (rvChatPublico == null) {
        break missingId;
      }

      id = R.id.rvLista;
      RecyclerView rvLista = rootView.findViewById(id);
      if (rvLista == null) {
        break missingId;
      }

      id = R.id.rvLista2;
      RecyclerView rvLista2 = rootView.findViewById(id);
      if (rvLista2 == null) {
        break missingId;
      }

      id = R.id.rvLista3;
      RecyclerView rvLista3 = rootView.findViewById(id);
      if (rvLista3 == null) {
        break missingId;
      }

      id = R.id.rvmenu;
      RecyclerView rvmenu = rootView.findViewById(id);
      if (rvmenu == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.spinner14;
      Spinner spinner14 = rootView.findViewById(id);
      if (spinner14 == null) {
        break missingId;
      }

      id = R.id.spinner9;
      Spinner spinner9 = rootView.findViewById(id);
      if (spinner9 == null) {
        break missingId;
      }

      id = R.id.tab1;
      ConstraintLayout tab1 = rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      ConstraintLayout tab2 = rootView.findViewById(id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      ConstraintLayout tab3 = rootView.findViewById(id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab4;
      ConstraintLayout tab4 = rootView.findViewById(id);
      if (tab4 == null) {
        break missingId;
      }

      // Platform id, not R.id. If this frame is missing, the exception reports it under the
      // android package rather than the app's.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = rootView.findViewById(id);
      if (tabcontent == null) {
        break missingId;
      }

      id = R.id.tabmensajes;
      TabHost tabmensajes = rootView.findViewById(id);
      if (tabmensajes == null) {
        break missingId;
      }

      // Also a platform id, so the missing-view message for it names the android package as well.
      id = android.R.id.tabs;
      TabWidget tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.textView143;
      TextView textView143 = rootView.findViewById(id);
      if (textView143 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView210;
      TextView textView210 = rootView.findViewById(id);
      if (textView210 == null) {
        break missingId;
      }

      id = R.id.textView217;
      TextView textView217 = rootView.findViewById(id);
      if (textView217 == null) {
        break missingId;
      }

      id = R.id.textView218;
      TextView textView218 = rootView.findViewById(id);
      if (textView218 == null) {
        break missingId;
      }

      id = R.id.textView232;
      TextView textView232 = rootView.findViewById(id);
      if (textView232 == null) {
        break missingId;
      }

      id = R.id.textView233;
      TextView textView233 = rootView.findViewById(id);
      if (textView233 == null) {
        break missingId;
      }

      id = R.id.textView244;
      TextView textView244 = rootView.findViewById(id);
      if (textView244 == null) {
        break missingId;
      }

      id = R.id.textView255;
      TextView textView255 = rootView.findViewById(id);
      if (textView255 == null) {
        break missingId;
      }

      id = R.id.textView256;
      TextView textView256 = rootView.findViewById(id);
      if (textView256 == null) {
        break missingId;
      }

      id = R.id.textView257;
      TextView textView257 = rootView.findViewById(id);
      if (textView257 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = rootView.findViewById(id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = rootView.findViewById(id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = rootView.findViewById(id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView325;
      TextView textView325 = rootView.findViewById(id);
      if (textView325 == null) {
        break missingId;
      }

      id = R.id.textView326;
      TextView textView326 = rootView.findViewById(id);
      if (textView326 == null) {
        break missingId;
      }

      id = R.id.textView327;
      TextView textView327 = rootView.findViewById(id);
      if (textView327 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = rootView.findViewById(id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = rootView.findViewById(id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = rootView.findViewById(id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.txNombC2;
      TextView txNombC2 = rootView.findViewById(id);
      if (txNombC2 == null) {
        break missingId;
      }

      // Last lookup; passing it means every view listed above was found.
      id = R.id.videoView7;
      VideoView videoView7 = rootView.findViewById(id);
      if (videoView7 == null) {
        break missingId;
      }

      // Arguments are positional and follow the constructor's parameter order, which is sorted by
      // name in character-code order. Many arguments share a type, so swapping two of the same
      // type compiles without error and silently binds the wrong view.
      return new ActivityMenuBinding((ConstraintLayout) rootView, RecyclerViewNoti, button5,
          cliente, cliente2, etTexto13, fondo, imageView110, imageView125, imageView141,
          imageView142, imageView155, imageView169, imageView170, imageView178, imageView179,
          imageView200, imageView201, imageView203, imageView209, imageView221, imageView239,
          imageView240, imageView251, imageView252, imageView4, imageView45, imageView49, main,
          mapView10, mapabus, mapanoti, menu, progressBar38, progressBar39, recyclerView4,
          rvChatPublico, rvLista, rvLista2, rvLista3, rvmenu, seekBar, spinner14, spinner9, tab1,
          tab2, tab3, tab4, tabcontent, tabmensajes, tabs, textView143, textView19, textView210,
          textView217, textView218, textView232, textView233, textView244, textView255, textView256,
          textView257, textView27, textView28, textView29, textView325, textView326, textView327,
          textView35, textView39, textView59, txNombC2, videoView7);
    }
    // getResourceName gives the full form package:type/entry, for example
    // com.example.compraventa:id/button5 when button5 is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a binding with an absent
    // view. Every layout variant of activity_menu must contain every id looked up above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
