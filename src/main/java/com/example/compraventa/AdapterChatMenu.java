/*
 * Binds chat messages to RecyclerView rows: the sender's name in two text views, the message text,
 * the time, the sender's avatar from the server and an optional attached PNG or GIF. Tapping the
 * attachment opens Ver with its URL. Tapping the avatar shows a signed-in user an options dialog
 * whose entries depend on who sent the message, on Globales.administrador and on the adapter's
 * usuario. The chosen option either starts ChatEspecifico or sends a Volley POST that deletes the
 * message or adds a contact, and the reply updates listaMensajes or the local Tabla. The inner
 * holder reads the outer adapter's list, context and sound player directly.
 */
package com.example.compraventa;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class AdapterChatMenu extends RecyclerView.Adapter<AdapterChatMenu.ViewHolderMensajes> {

    /**
     * The first view holder creates it, and every deletion plays it.
     */
    MediaPlayer mpBorra;

    /**
     * Used for Glide loads, dialogs, Toasts, new Volley queues and startActivity calls, both here
     * and inside the holder.
     */
    Context contexto;

    /**
     * Kept as the reference passed in, not copied, so removals made after a delete also change the
     * caller's list.
     */
    ArrayList<MensajeChat2> listaMensajes;

    /**
     * Compared with Globales.id01: when they match, a user who is not an administrator may also
     * delete other people's messages.
     */
    String usuario;

    public AdapterChatMenu(Context contexto, ArrayList<MensajeChat2> listaMensajes, String usuario) {
        this.contexto = contexto;
        this.listaMensajes = listaMensajes;
        this.usuario = usuario;
    }


    @Override
    public ViewHolderMensajes onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing null as the parent means the layout_ attributes on the item root are not turned
        // into layout params against the RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_rv_mensajechat,null,false);

        return new ViewHolderMensajes(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderMensajes viewHolderMensajes, final int i) {
        viewHolderMensajes.tvNombre.setText(listaMensajes.get(i).getNombre());
        viewHolderMensajes.tvNombre2.setText(listaMensajes.get(i).getNombre());
        viewHolderMensajes.tvMensaje.setText(listaMensajes.get(i).getMensaje());
        viewHolderMensajes.tvFecha.setText(listaMensajes.get(i).getHora());

        // Avatar URL is dom + "/clientes/low/" + origen + ".png", so origen "15" loads
        // dom/clientes/low/15.png. With the disk cache off, a changed avatar is fetched from the
        // network again rather than read from disk.
        Glide.with(contexto).load(Globales.dom + "/clientes/low/" + listaMensajes.get(i).getOrigen() + ".png")
                .placeholder(R.drawable.cara)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(viewHolderMensajes.image);


        // getImagen() selects the attachment: "C" loads a PNG, "G" loads a GIF through asGif, and
        // any other value hides the view. The value must not be null, because equals is called on
        // it.
        if(listaMensajes.get(i).getImagen().equals("C")) {
            // Size and visibility are set again on every bind because holders are recycled, and a
            // holder that last showed a row without an attachment has height 0.
            viewHolderMensajes.image2.getLayoutParams().width = 0;
            viewHolderMensajes.image2.getLayoutParams().height = 400;
            viewHolderMensajes.image2.setVisibility(View.VISIBLE);
            // The attachment URL is keyed by message id, for example id "42" gives
            // dom/chat/42.png. A failed load shows R.drawable.fondo.
            Glide.with(contexto).load(Globales.dom + "/chat/" + listaMensajes.get(i).getIdMensaje() + ".png").centerCrop()
                    .error(R.drawable.fondo).into(viewHolderMensajes.image2);
        }
        else
            if(listaMensajes.get(i).getImagen().equals("G")) {
                viewHolderMensajes.image2.getLayoutParams().width = 0;
                viewHolderMensajes.image2.getLayoutParams().height = 400;
                viewHolderMensajes.image2.setVisibility(View.VISIBLE);
                Glide.with(contexto).asGif().load(Globales.dom + "/chat/" + listaMensajes.get(i).getIdMensaje() + ".gif").centerCrop()
                        .error(R.drawable.fondo).into(viewHolderMensajes.image2);
            }
            else {
                // Height 0 removes the space, and clearing the drawable keeps a recycled holder
                // from showing the previous row's picture.
                viewHolderMensajes.image2.getLayoutParams().height = 0;
                viewHolderMensajes.image2.setImageResource(0);
                viewHolderMensajes.image2.setVisibility(View.INVISIBLE);
            }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from listaMensajes, so any change to that list needs a notify
        // call, as eliminar_mensaje makes.
        return listaMensajes.size();
    }

    /**
     * Both images use this holder as their click listener, and onClick tells them apart by view
     * id.
     */
    public class ViewHolderMensajes extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvNombre, tvNombre2, tvMensaje,tvFecha;
        CircularImageView image;
        ImageView image2;
        public ViewHolderMensajes(@NonNull View itemView) {
            super(itemView);

            tvNombre = itemView.findViewById(R.id.tvNombreChat);
            tvNombre2 = itemView.findViewById(R.id.tvNombreChat2);
            tvMensaje = itemView.findViewById(R.id.tvMensajeChat);
            tvFecha = itemView.findViewById(R.id.tvFechaChat);
            image = itemView.findViewById(R.id.imageV5);
            image2 = itemView.findViewById(R.id.imageView51);

            image.setOnClickListener(this);
            image2.setOnClickListener(this);

            if (mpBorra == null) {
                mpBorra = MediaPlayer.create(contexto,R.raw.borrar);
            }
        }

        @Override
        public void onClick(View v) {

            // Read at click time rather than at bind time, so it matches the row as it is now. It
            // is final because the dialog callbacks run later and capture it.
            final int po = getAdapterPosition();
            int ide= v.getId();
            // Attachment click: "que" is "url" for "C" and "urlGif" for "G", and "cod" holds the
            // same URL that onBindViewHolder loaded. Rows with any other value do nothing.
            if(ide==R.id.imageView51) {
                if (listaMensajes.get(po).getImagen().equals("C")) {
                    Intent intent = new Intent(contexto, Ver.class);
                    intent.putExtra("cod", Globales.dom + "/chat/" + listaMensajes.get(po).getIdMensaje() + ".png");
                    intent.putExtra("grupo", "");
                    intent.putExtra("que", "url");
                    contexto.startActivity(intent);
                }

                if (listaMensajes.get(po).getImagen().equals("G")) {
                    Intent intent = new Intent(contexto, Ver.class);
                    intent.putExtra("cod", Globales.dom + "/chat/" + listaMensajes.get(po).getIdMensaje() + ".gif");
                    intent.putExtra("grupo", "");
                    intent.putExtra("que", "urlGif");
                    contexto.startActivity(intent);
                }
            }

            if(ide==R.id.imageV5) {

                 //? Si el usuario esta registrado
                if (!(Globales.id01.equals(""))) {

                                CharSequence[] opciones;

                                // Options by case. On your own message you get only delete and
                                // cancel. Otherwise an administrator, or a user whose id01 equals
                                // usuario, gets all four, and anyone else gets no delete. Example:
                                // id01 "7", origen "9", not an administrator, usuario "7" gives
                                // the four-item list.
                                if(listaMensajes.get(po).getOrigen().equals(Globales.id01)){
                                    opciones = new CharSequence[]{"Eliminar Mensaje", "Cancelar"};
                                }else{
                                    //? Si el usuario registrado es administrador
                                    if(Globales.administrador){
                                        opciones = new CharSequence[]{"Enviar Mensaje", "Agregar Contacto", "Eliminar Mensaje","Cancelar"};
                                    }else{
                                        //? Si el usuario registrado es el usuario del adaptador
                                        if (Globales.id01.equals(usuario)) {
                                            opciones = new CharSequence[]{"Enviar Mensaje", "Agregar Contacto", "Eliminar Mensaje","Cancelar"};
                                        }else{
                                            opciones = new CharSequence[]{"Enviar Mensaje", "Agregar Contacto", "Cancelar"};
                                        }
                                    }
                                }
                                AlertDialog.Builder alertOpciones = new AlertDialog.Builder(contexto);
                                alertOpciones.setTitle("Seleccione una Opcion");
                                // Copied to a final array so the listener can read it. Choices are
                                // matched by label rather than index, because the same index means
                                // different actions in different arrays.
                                final CharSequence[] sequences = opciones;
                                alertOpciones.setItems(opciones, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int i) {

                                        // Delete needs a second confirmation dialog. Only
                                        // "Aceptar" sends the request, with the message id and the
                                        // position captured at click.
                                        if (sequences[i].equals("Eliminar Mensaje")) {

                                            CharSequence[] opciones1 = {"Aceptar", "Cancelar"};
                                            AlertDialog.Builder alertOpciones = new AlertDialog.Builder(contexto);
                                            alertOpciones.setTitle("Desea eliminar el Mensaje");
                                            alertOpciones.setItems(opciones1, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int i) {
                                                    if (opciones1[i].equals("Aceptar")) {
                                                            eliminar_mensaje(Globales.dom + "/eliminarMensajeChatMenu.php", listaMensajes.get(po).getIdMensaje(), po);
                                                    } else {
                                                        dialog.dismiss();
                                                    }
                                                }
                                            });
                                            alertOpciones.show();
                                        }

                                        if (sequences[i].equals("Ver Foto")) {
                                            Intent intent = new Intent(contexto, Ver.class);
                                            intent.putExtra("cod", listaMensajes.get(po).getOrigen());
                                            intent.putExtra("grupo", "clientes2");
                                            intent.putExtra("que", "interno");
                                            intent.putExtra("dom", Globales.dom);
                                            intent.putExtra("audio", "");
                                            contexto.startActivity(intent);
                                        }

                                        // Sender and recipient are passed as Usuario2 extras: the
                                        // sender comes from the Globales fields, and the recipient
                                        // from the tapped message's origen and nombre.
                                        if (sequences[i].equals("Enviar Mensaje")) {

                                            Intent intent = new Intent(contexto, ChatEspecifico.class);

                                            //Instanciar un usuario del que enviara los datos
                                            Usuario2 usuariochat = new Usuario2(Globales.id01, Globales.nomb01);

                                            //instanciar un usuario que es quien recibe los datos instanciamos un usuario y le damos los datos que se capturan al tocar la imagen circular que previamente le dimos un onclick
                                            Usuario2 usuariochat2 = new Usuario2(listaMensajes.get(po).getOrigen(), listaMensajes.get(po).getNombre());

                                            intent.putExtra("foto", listaMensajes.get(po).getOrigen());
                                            intent.putExtra("dom", Globales.dom);
                                            intent.putExtra("usuario", usuariochat);
                                            intent.putExtra("usuarioDestino", usuariochat2);
                                            contexto.startActivity(intent);
                                        }

                                        if (sequences[i].equals("Agregar Contacto")) {

                                            // The server request goes out only when buscarContacto
                                            // returns "V" for this origen, and any other result
                                            // shows the exists message. The dialog is dismissed in
                                            // both cases.
                                            Tabla tabla = new Tabla(contexto);

                                            if(tabla.buscarContacto(listaMensajes.get(po).getOrigen()).equals("V")){
                                                agregarContacto(Globales.dom + "/insertar_contacto.php", listaMensajes.get(po).getOrigen(), listaMensajes.get(po).getNombre());
                                            }else{
                                                Toast.makeText(contexto,"El Contacto ya Existe",Toast.LENGTH_LONG).show();
                                            }
                                            dialog.dismiss();
                                        }

                                        if (sequences[i].equals("Cancelar")) {
                                            dialog.dismiss();
                                        }
                                    }
                                });
                                alertOpciones.show();
                //?Si el usuario no esta registrado
                }else{
                    Toast.makeText(contexto,"Necesitas Registrarte",Toast.LENGTH_LONG).show();
                }
            }

        }

    }

    /**
     * idMensaje is the message id sent to the server, and pos is its index in listaMensajes. Any
     * successful HTTP response counts as deleted because the body is not inspected. On error the
     * dialog closes and the row stays.
     */
    private void eliminar_mensaje(String URL, final String idMensaje, final int pos) {
        // The progress dialog blocks the screen until one of the two callbacks dismisses it. Each
        // call builds its own RequestQueue with CustomHurlStack.
        final ProgressDialog cargando = ProgressDialog.show(contexto, "Borrando Mensaje...", "Espere por favor");
        RequestQueue requestQueue = Volley.newRequestQueue(contexto,new CustomHurlStack());
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // mpBorra is never null here, because it is created by the first holder's
                        // constructor and a delete can only start from a holder's click.
                        mpBorra.start();
                        cargando.dismiss();
                        Toast.makeText(contexto,"Mensaje Borrado",Toast.LENGTH_LONG).show();
                        // Removes by the position captured when the avatar was tapped, then
                        // notifyDataSetChanged rebinds every row instead of animating the single
                        // removal.
                        listaMensajes.remove(pos);
                        notifyDataSetChanged();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        cargando.dismiss();
                    }
                }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Hashtable rejects null values with a NullPointerException, so idMensaje must be
                // non-null when Volley asks for the parameters.
                Map<String,String> parametros = new Hashtable<String,String>();
                parametros.put("id",idMensaje);
                return parametros;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * Posts the signed-in id as id2, the contact's id as id3 and the name as nomb, with no
     * progress dialog. On success the raw response body is stored through tabla.agregarCon, and on
     * error only a Toast is shown.
     */
    private void agregarContacto(String URL, final String id3, final String nomb3){

        final Tabla tabla = new Tabla(contexto);

        StringRequest stringRequest = new StringRequest(Request.Method.POST,URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        // The response string goes unchanged as the first argument, next to the
                        // current user's id, the contact id and the contact name.
                        tabla.agregarCon(response,Globales.id01,id3,nomb3);

                        Toast.makeText(contexto,"Contacto Agregado",Toast.LENGTH_LONG).show();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(contexto,"SIN CONEXION",Toast.LENGTH_LONG).show();
                    }
                }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> parametros = new HashMap<String, String>();
                parametros.put("id2",Globales.id01);
                parametros.put("id3",id3);
                parametros.put("nomb",nomb3);
                return parametros;
            }
        };
        // The queue is created after the request is built, and nothing is sent until add, so this
        // order has no effect.
        RequestQueue requestQueue = Volley.newRequestQueue(contexto,new CustomHurlStack());
        requestQueue.add(stringRequest);
    }
}
