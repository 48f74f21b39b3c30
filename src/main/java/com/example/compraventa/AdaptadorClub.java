/*
 * Shows a list of Anuncio items as image tiles, each image loaded from the server under a folder
 * named after the lowercased group. The group string decides several things: whether the menu icon
 * shows, which screen a tap opens, and which options the menu offers. Admins can long-press a tile
 * to modify it or, after a confirmation, delete it. A delete posts the id to eliminar_club.php and
 * removes the item from the shared list only when the request succeeds. The adapter and its
 * holders share listaUsuarios and both group strings, and holders mostly read their row's position
 * when the user acts rather than at bind time.
 */
package com.example.compraventa;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter whose holders are created from item_publi; all click handling lives in the inner holder,
 * which reaches the adapter's list, groups and delete method.
 */
public class AdaptadorClub extends RecyclerView.Adapter<AdaptadorClub.UsuarioViewHolder> {

    Context context;
    /**
     * The list is stored by reference, so removals made here also change the list object the
     * caller passed in.
     */
    List<Anuncio> listaUsuarios;
    /**
     * grupo drives menu visibility, the image folder and the tap target; grupo2 is only forwarded
     * as the "que" extra when modifying.
     */
    String grupo,grupo2;


    public AdaptadorClub(Context context, List<Anuncio> listaUsuarios,String grupo,String grupo2){
        this.context = context;
        this.listaUsuarios = listaUsuarios;
        this.grupo=grupo;
        this.grupo2=grupo2;

    }


    @Override
    public UsuarioViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_publi, viewGroup, false);
        return new UsuarioViewHolder(v);
    }

    @Override
    public void onBindViewHolder(UsuarioViewHolder usuarioViewHolder, int i) {
        // Visibility is set in both branches because holders are recycled and would otherwise keep
        // the state of a previous row; grupo must be non-null or equals throws.
        if (grupo.equals("TIENDAS")){usuarioViewHolder.menu.setVisibility(View.VISIBLE);}
       else{usuarioViewHolder.menu.setVisibility(View.INVISIBLE);
        }
        // Example: grupo "CLUBES" and id "12" give Globales.dom + "/clubes/12.png".
        String que=grupo.toLowerCase();
        // Disk caching is off, so each bind loads the image again instead of reusing a copy stored
        // on disk.
        Glide.with(context).load(Globales.dom +"/"+que+"/"+listaUsuarios.get(i).getId()+".png")
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(usuarioViewHolder.imageNoti);
        // Runs on every bind; the click listener is the holder itself, while a new long-click
        // listener object is attached each time.
        usuarioViewHolder.setOnClickListeners();


    }

    @Override
    public int getItemCount() {
        // Size of the shared list, so it shrinks as soon as a successful delete removes an entry.
        return listaUsuarios.size();
    }

    /**
     * On success the item that was at pos leaves the list and the grid; on error the list is
     * untouched.
     */
    private void eliminar_club(final String id, final int pos){
        // The item is looked up again on success, because an earlier removal may have moved it.
        final Anuncio quitado = listaUsuarios.get(pos);
        // Each delete builds its own request queue with the custom HTTP stack rather than sharing
        // one.
        RequestQueue requestQueue = Volley.newRequestQueue(context,new CustomHurlStack());
        // POST whose form body carries only the id; any successful response text counts as
        // deleted, since the body is not inspected.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Globales.dom + "/eliminar_club.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Toast.makeText(context,"Eliminado",Toast.LENGTH_LONG).show();
                        // indexOf relies on Anuncio's equals; if the item is no longer in the list
                        // it returns -1 and nothing is removed or notified.
                        int i = listaUsuarios.indexOf(quitado);
                        if (i >= 0) {
                            listaUsuarios.remove(i);
                            // Notifying only the removed index lets rows after it shift up instead
                            // of rebinding the whole list.
                            notifyItemRemoved(i);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Every Volley failure, including an error status from the server, shows
                        // the same message and leaves the list unchanged.
                        Toast.makeText(context,"SIN CONEXION",Toast.LENGTH_LONG).show();
                    }
                }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> parametros = new HashMap<String,String>();
                parametros.put("id",id);
                return parametros;
            }
        };
        requestQueue.add(stringRequest);
    }


    /**
     * One holder per tile; it is its own click listener and tells the image and the menu icon
     * apart by view id.
     */
    public class UsuarioViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Holder-level context taken from the item view; inside the holder it shadows the
         * adapter's field of the same name.
         */
        Context context;
        ImageView imageNoti,menu;





        public UsuarioViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            imageNoti=itemView.findViewById(R.id.imageView18);
            menu=itemView.findViewById(R.id.imageView72);
        }

        void setOnClickListeners() {
            imageNoti.setOnClickListener(this);
            menu.setOnClickListener(this);
            imageNoti.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Only admins get the options dialog, and for them the long press is consumed
                    // so the release does not also open the item. For anyone else it is left
                    // unconsumed, so the view's normal click handling still runs on release.
                    if(Globales.adminpubli) {
                        // Options are matched by their text in the callback, so a label changed
                        // here must also change in the equals checks below.
                        final CharSequence[] opciones = {"Modificar", "Eliminar", "Cancelar"};
                        AlertDialog.Builder alertOpciones = new AlertDialog.Builder(context);
                        alertOpciones.setTitle("Elija una Opcion");
                        alertOpciones.setItems(opciones, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {

                                // Example: choosing the second entry gives i = 1, which matches
                                // "Eliminar", so only that branch runs.
                                if (opciones[i].equals("Modificar")) {
                                    // cambiar datos
                                    Intent intent = new Intent(context, GpsHotel.class);
                                    intent.putExtra("titu", grupo);
                                    intent.putExtra("que", grupo2);
                                    intent.putExtra("nuevo", "N");
                                    // The position is read when the option is picked, not when the
                                    // long press started; the same id is sent again below as
                                    // "idd".
                                    intent.putExtra("id", listaUsuarios.get(getAdapterPosition()).getId());
                                    intent.putExtra("latitud", listaUsuarios.get(getAdapterPosition()).getLatitud());
                                    intent.putExtra("longitud", listaUsuarios.get(getAdapterPosition()).getLongitud());
                                    intent.putExtra("usuario", listaUsuarios.get(getAdapterPosition()).getUsuario());
                                    intent.putExtra("nombre", listaUsuarios.get(getAdapterPosition()).getTexto());
                                    intent.putExtra("texto", listaUsuarios.get(getAdapterPosition()).getDescrip());
                                    intent.putExtra("mensaje",listaUsuarios.get(getAdapterPosition()).getMensaje());
                                    intent.putExtra("habilitado", listaUsuarios.get(getAdapterPosition()).getActivado());
                                    intent.putExtra("idd", listaUsuarios.get(getAdapterPosition()).getId());
                                    context.startActivity(intent);
                                }
                                if (opciones[i].equals("Eliminar")) {

                                    // A second dialog asks for confirmation; its builder and index
                                    // shadow the outer ones of the same names.
                                    final AlertDialog.Builder alertOpciones = new AlertDialog.Builder(context);
                                    final CharSequence[] opciones1 = {"Aceptar", "Cancelar"};
                                    alertOpciones.setTitle("Eliminar este Club");
                                    alertOpciones.setItems(opciones1, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int i) {
                                            if (opciones1[i].equals("Aceptar")) {
                                                // Passes the current position; eliminar_club keeps
                                                // the item itself so it can find it again when the
                                                // response arrives.
                                                eliminar_club(listaUsuarios.get(getAdapterPosition()).getId(), getAdapterPosition());
                                            }
                                            if (opciones1[i].equals("Cancelar")) {
                                                dialog.dismiss();
                                            }
                                        }
                                    });
                                    alertOpciones.show();

                                }
                                if (opciones[i].equals("Cancelar")) {
                                    dialog.dismiss();
                                }
                            }
                        });
                        alertOpciones.show();
                        return true;
                    }
                    return false;
                }
            });

        }

        @Override
        public void onClick(View v) {
            int ide=v.getId();
            // Captured at tap time and used by the Ubicacion branch; the other dialog branches
            // read the position again when an option is chosen.
            int pos = getAdapterPosition();
            // TIENDAS and CLUBES are checked separately; for any other group a tap on the image
            // does nothing.
            if (ide==R.id.imageView18) {
                if (grupo.equals("TIENDAS")) {
                    // Stores open only when a city is set; an empty Globales.ciudad01 shows a
                    // toast instead.
                    if (!(Globales.ciudad01.equals(""))) {
                        Intent intent = new Intent(context, Negocios.class);
                        intent.putExtra("dom", Globales.dom);
                        intent.putExtra("neg", "");
                        intent.putExtra("idgrupo", listaUsuarios.get(getAdapterPosition()).getId());
                        intent.putExtra("grupo", listaUsuarios.get(getAdapterPosition()).getTexto());
                        context.startActivity(intent);
                    }else{
                        Toast.makeText(context,"SIN UBICACION",Toast.LENGTH_LONG).show();
                    }
                }
                if (grupo.equals("CLUBES")) {
                    Intent intent = new Intent(context, miPagina.class);
                    intent.putExtra("dom", Globales.dom);
                    intent.putExtra("id", listaUsuarios.get(getAdapterPosition()).getUsuario());
                    intent.putExtra("cod", listaUsuarios.get(getAdapterPosition()).getId());
                    intent.putExtra("nomb", listaUsuarios.get(getAdapterPosition()).getTexto());
                    // The same screen is opened from the menu with canal "Tienda", so this value
                    // is what separates a club from a store there.
                    intent.putExtra("canal", "Club");
                    context.startActivity(intent);
                }
            }
            // The menu icon is made visible only for TIENDAS in onBindViewHolder, and an invisible
            // view does not receive taps.
            if (ide==R.id.imageView72) {
                final CharSequence[] opciones = {"Ver Contenido","Ubicacion","Cancelar"};
                final AlertDialog.Builder alertOpciones=new AlertDialog.Builder(context);
                alertOpciones.setTitle("Elija una Opcion");
                alertOpciones.setItems(opciones, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        if (opciones[i].equals("Ver Contenido")) {
                            Intent intent = new Intent(context, miPagina.class);
                            intent.putExtra("dom", Globales.dom);
                            intent.putExtra("id",listaUsuarios.get(getAdapterPosition()).getUsuario());
                            intent.putExtra("cod", listaUsuarios.get(getAdapterPosition()).getId());
                            intent.putExtra("nomb", listaUsuarios.get(getAdapterPosition()).getTexto());
                            intent.putExtra("canal", "Tienda");
                            context.startActivity(intent);
                        }
                    if (opciones[i].equals("Ubicacion")) {
                        // An empty latitude string means the item has no location; the value must
                        // not be null or equals throws.
                        if(listaUsuarios.get(pos).getLatitud().equals("")){
                           Toast.makeText(context,"Sin ubicación",Toast.LENGTH_LONG).show();
                        }else {
                            // The location screen needs a logged-in user, meaning a non-empty
                            // Globales.id01; otherwise a registration message is shown.
                            if (!(Globales.id01.equals(""))) {
                                Intent intent = new Intent(context, Localizacion.class);
                                intent.putExtra("dom", Globales.dom);
                                intent.putExtra("nomb", listaUsuarios.get(pos).getTexto());
                                intent.putExtra("id", listaUsuarios.get(pos).getId());
                                intent.putExtra("fecha", listaUsuarios.get(pos).getFecha());
                                intent.putExtra("lat", listaUsuarios.get(pos).getLatitud());
                                intent.putExtra("lon", listaUsuarios.get(pos).getLongitud());
                                // The item's text is sent under both "nomb" and "nomNeg", with
                                // negocio fixed to "T".
                                intent.putExtra("nomNeg", listaUsuarios.get(pos).getTexto());
                                intent.putExtra("negocio", "T");
                                context.startActivity(intent);
                            } else {
                                Toast.makeText(context, "Necesitas Registrarte", Toast.LENGTH_LONG).show();

                            }
                        }
                    }
                    if (opciones[i].equals("Cancelar")) {
                        dialog.dismiss();
                    }
                    }
                });
                alertOpciones.show();
            };
            }
        }
    }
