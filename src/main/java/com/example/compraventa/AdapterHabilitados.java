/*
 * Lists users as rows with a name, an enabled or disabled label taken from getActivado, and an
 * avatar. Tapping another user's avatar bounces it and opens a menu that either starts
 * ChatEspecifico or, through activarUsuario.php or eliminar_usu_lista.php, enables, disables or
 * deletes the user. Server calls send getIcono() as the id, while the chat uses getOrigen().
 * Success callbacks change listaUsuarios and notify only the affected row, and filtrar swaps the
 * whole backing list.
 */
package com.example.compraventa;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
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
import java.util.List;
import java.util.Map;

public class AdapterHabilitados extends RecyclerView.Adapter <AdapterHabilitados.UsuarioViewHolder>{

    /**
     * Replaced by filtrar, so positions from getAdapterPosition always index whichever list is
     * current at that moment.
     */
    List<modeloIcono> listaUsuarios;
    String usuario, idGrupo;

    Context context;

    public AdapterHabilitados(Context context, List<modeloIcono> listaUsuarios, String usuario, String idGrupo) {
        this.context = context;
        this.listaUsuarios = listaUsuarios;
        this.usuario = usuario;
        this.idGrupo = idGrupo;
    }


    @Override
    public UsuarioViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Inflating against the parent without attaching lets the item root's layout_ attributes
        // become RecyclerView layout params.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_icono,viewGroup, false);

        return new UsuarioViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull UsuarioViewHolder usuarioViewHolder, int i) {
        usuarioViewHolder.txNomb.setText(listaUsuarios.get(i).getNombre());
        // Only "S" shows the enabled label, and any other value, including "N", shows the disabled
        // one. getActivado() must not be null.
        if(listaUsuarios.get(i).getActivado().equals("S")){
            usuarioViewHolder.txDesc.setText("Habilidado");
        }else{
            usuarioViewHolder.txDesc.setText("Deshabilidado");
        }
        // The avatar uses the same URL scheme as the chat adapter, with R.drawable.cara both as
        // placeholder and as fallback on error.
        Glide.with(context).load(Globales.dom + "/clientes/low/" + listaUsuarios.get(i).getOrigen() + ".png")
                .placeholder(R.drawable.cara)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(R.drawable.cara)
                .into(usuarioViewHolder.imageV);
        // Called on every bind. Setting a listener replaces the previous one, so recycled holders
        // do not collect duplicates.
        usuarioViewHolder.setOnClickListeners();
    }

    @Override
    public int getItemCount() {
        return listaUsuarios.size();
    }

    /**
     * opc must be "S" or "N". It picks the progress title, is sent as "op", and on success is
     * written back into the row. Example: opc "N" with pos 3 sets item 3 to "N", and
     * notifyItemChanged(3) rebinds it to the disabled label. The response body is ignored.
     */
    private void activar(final String id, final String opc,  final int pos){
        String que;
        if(opc.equals("S")){
            que = "Activando Usuario...";
        }else{
            que = "Desactivando Usuario...";
        }
        // The progress dialog is dismissed in both callbacks, so it never outlives the request.
        final ProgressDialog cargando = ProgressDialog.show(context, que, "Espere por favor");
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Globales.dom + "/activarUsuario.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        cargando.dismiss();
                        if(opc.equals("S")){
                            listaUsuarios.get(pos).setActivado("S");
                            notifyItemChanged(pos);
                            Toast.makeText(context,"Usuario Activado",Toast.LENGTH_LONG).show();
                        }else{
                            listaUsuarios.get(pos).setActivado("N");
                            notifyItemChanged(pos);
                            Toast.makeText(context,"Usuario Desactivado",Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        cargando.dismiss();
                        Toast.makeText(context,"SIN CONEXION",Toast.LENGTH_LONG).show();
                    }
                }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> parametros = new HashMap<String,String>();
                parametros.put("id",id);
                parametros.put("op",opc);
                return parametros;
            }
        };
        // A new queue is built on every call, and the request is sent only once it is added.
        RequestQueue requestQueue = Volley.newRequestQueue(context,new CustomHurlStack());
        requestQueue.add(stringRequest);
    }

    /**
     * There is no progress dialog here. On success the row that was at pos is removed with the
     * item-removed animation, and on error the list is untouched.
     */
    private void eliminar_usuario(final String id, final int pos){
        // The row is looked up again on success, because an earlier removal may have moved it.
        final modeloIcono quitado = listaUsuarios.get(pos);
        RequestQueue requestQueue = Volley.newRequestQueue(context,new CustomHurlStack());
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Globales.dom + "/eliminar_usu_lista.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Toast.makeText(context,"Usuario Eliminado",Toast.LENGTH_LONG).show();
                        int i = listaUsuarios.indexOf(quitado);
                        if (i >= 0) {
                            listaUsuarios.remove(i);
                            // notifyItemRemoved lets RecyclerView animate and shift the later
                            // rows. An indexOf result of -1, such as after filtrar has swapped the
                            // list, skips the removal.
                            notifyItemRemoved(i);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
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
     * Only the reference is replaced and the previous list is left as it was. notifyDataSetChanged
     * then rebinds every row against the new list.
     */
    public void filtrar(ArrayList<modeloIcono> filtroUsuarios){
        this.listaUsuarios = filtroUsuarios;
        notifyDataSetChanged();
    }

    public class UsuarioViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        /**
         * This holder field hides the adapter's context inside the holder. It comes from the item
         * view and is used for the animation, the dialogs and startActivity.
         */
        Context context;

        TextView txNomb, txDesc;

        CircularImageView imageV;

        public UsuarioViewHolder(@NonNull View itemView) {
            super(itemView);

            context = itemView.getContext();

            txNomb = itemView.findViewById(R.id.textView77);
            txDesc = itemView.findViewById(R.id.textView82);
            imageV = itemView.findViewById(R.id.imageV4);
        }

        void setOnClickListeners() {
            imageV.setOnClickListener(this);

            // Returning false reports the long press as not handled, so the system does not treat
            // it as consumed.
            imageV.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View arg0) {
                    return false;
                }
            });
        }

        @Override
        public void onClick(View v) {
            if(v.getId()==R.id.imageV4){
                Animation animation = AnimationUtils.loadAnimation(context,R.anim.bounce);
                imageV.startAnimation(animation);
                // A tap on the signed-in user's own row plays only the bounce and shows no menu.
                if(!listaUsuarios.get(getAdapterPosition()).getOrigen().equals(Globales.id01)) {

                    // Choices are matched by label, and getAdapterPosition is read again inside
                    // each callback, at the moment the choice is made.
                    CharSequence[] opciones = {"Mandar Mensaje", "Activar", "Desactivar", "Borrar Usuario", "Cancelar"};
                    AlertDialog.Builder alertOpciones = new AlertDialog.Builder(context);
                    alertOpciones.setTitle("Elija una Opción");
                    alertOpciones.setItems(opciones, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int i) {
                            if (opciones[i].equals("Mandar Mensaje")) {
                                // Chat needs a non-empty Globales.id01, and without one only a
                                // Toast is shown.
                                if (!Globales.id01.equals("")) {

                                    String text = listaUsuarios.get(getAdapterPosition()).getNombre();

                                    Intent intent = new Intent(context, ChatEspecifico.class);

                                    //Instanciar un usuario del que enviara los datos
                                    Usuario2 usuariochat = new Usuario2(Globales.id01, Globales.nomb01);

                                    //instanciar un usuario que es quien recibe los datos instanciamos un usuario y le damos los datos que se capturan al tocar la imagen circular que previamente le dimos un onclick
                                    Usuario2 usuariochat2 = new Usuario2(listaUsuarios.get(getAdapterPosition()).getOrigen(), text);

                                    intent.putExtra("foto", listaUsuarios.get(getAdapterPosition()).getOrigen());
                                    intent.putExtra("dom", Globales.dom);
                                    intent.putExtra("usuario", usuariochat);
                                    intent.putExtra("usuarioDestino", usuariochat2);
                                    context.startActivity(intent);
                                } else {
                                    Toast.makeText(context, "Necesitas Registrarte para entrar a esta opción.", Toast.LENGTH_LONG).show();
                                }
                            }

                            if (opciones[i].equals("Activar")) {
                                // Activar and Desactivar differ only in the opc value. Both send
                                // getIcono() as the id along with the current position.
                                activar(listaUsuarios.get(getAdapterPosition()).getIcono(), "S", getAdapterPosition());

                            }

                            if (opciones[i].equals("Desactivar")) {
                                activar(listaUsuarios.get(getAdapterPosition()).getIcono(), "N", getAdapterPosition());
                            }

                            if (opciones[i].equals("Borrar Usuario")) {
                                CharSequence[] opciones2 = {"Aceptar", "Cancelar"};
                                // The confirmation uses the framework AlertDialog builder, while
                                // the outer menu uses the androidx one. Both take setItems the
                                // same way.
                                android.app.AlertDialog.Builder alertOpciones = new android.app.AlertDialog.Builder(context);
                                alertOpciones.setTitle("Borrar Usuario");
                                alertOpciones.setItems(opciones2, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int i) {
                                        if (opciones2[i].equals("Aceptar")) {
                                            // The id and the position are read when "Aceptar" is
                                            // chosen, and eliminar_usuario captures that row
                                            // itself before sending.
                                            eliminar_usuario(listaUsuarios.get(getAdapterPosition()).getIcono(), getAdapterPosition());
                                        }
                                        if (opciones2[i].equals("Cancelar")) {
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
                }
            }
        }
    }
}
