/*
 * Shows contacts from a list of ModeloContactos, each row with a name, the contact's id3 plus its
 * estado, and an avatar loaded from dom/clientes/low/<id3>.png. Tapping the row opens
 * ChatEspecifico between the current user from Globales and that contact. Tapping the second icon
 * opens miEstado. Tapping the avatar opens a profile dialog that fills itself from
 * buscar_cliente.php. From that dialog, the store button posts to obtenerdatosID.php and opens
 * Menu2 with the first store returned. Positions are read at tap time and carried into the
 * dialog's callbacks.
 */
package com.example.compraventa;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter whose holders use item_noleidos and attach their listeners once, in the holder
 * constructor.
 */
public class AdaptadorContactos extends RecyclerView.Adapter<AdaptadorContactos.UsuarioViewHolder> {

    Context context;
    /**
     * listaUsuarios is the list that is bound and read by every click handler.
     */
    List<ModeloContactos> listaUsuarios,listaUsuariosBak;
    /**
     * Base server URL used for every avatar and every request in this adapter.
     */
    String dom;
    MediaPlayer mpAtras,mpEntrar;
    Spinner spinner;

    public AdaptadorContactos(Context context, List<ModeloContactos> listaUsuarios,String dom,Spinner spinner,List<ModeloContactos> listaUsuariosBak){
        this.context = context;
        this.listaUsuarios = listaUsuarios;
        this.dom = dom;
        this.spinner=spinner;
        this.listaUsuariosBak=listaUsuariosBak;

    }


    @Override
    public UsuarioViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_noleidos, viewGroup, false);
        return new UsuarioViewHolder(v);
    }

    @Override
    public void onBindViewHolder(UsuarioViewHolder usuarioViewHolder, int i) {

        usuarioViewHolder.txNomb.setText(listaUsuarios.get(i).getNomb());
        usuarioViewHolder.txNomb2.setText(listaUsuarios.get(i).getNomb());
        // Only the exact value "S" shows the second icon; any other value hides it, and it is set
        // both ways because rows are recycled.
        if(listaUsuarios.get(i).getFoto().equals("S")){
            usuarioViewHolder.imageV6.setVisibility(View.VISIBLE);}else{
            usuarioViewHolder.imageV6.setVisibility(View.INVISIBLE);
        }
        // Both text views get the same two-line text; example: id3 "ana" with estado "x" shows
        // "ana" above "x".
        usuarioViewHolder.txFecha.setText(listaUsuarios.get(i).getId3()+"\n"+listaUsuarios.get(i).getEstado());
        usuarioViewHolder.txFecha2.setText(listaUsuarios.get(i).getId3()+"\n"+listaUsuarios.get(i).getEstado());
        // The placeholder face is shown until the avatar loads, and disk caching is off so the
        // image is fetched again instead of read from disk.
        Glide.with(context).load(dom+"/clientes/low/"+listaUsuarios.get(i).getId3()+".png").placeholder(R.drawable.cara)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(usuarioViewHolder.imageV);

        // Listeners were already attached in the constructor, and this method adds none.
        usuarioViewHolder.setOnClickListeners();

    }

    @Override
    public int getItemCount() {
        return listaUsuarios.size();
    }


    public class UsuarioViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        Context context;
        TextView txNomb,txNomb2,txFecha,txFecha2;
        CircularImageView imageV,imageV6;
        ConstraintLayout constraintLayout;

        /**
         * Listeners are set once per holder because the holder itself handles the clicks and looks
         * up its position when tapped.
         */
        public UsuarioViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            imageV=itemView.findViewById(R.id.imageV);
            imageV6=itemView.findViewById(R.id.imageV6);
            txNomb=itemView.findViewById(R.id.txNomb);
            txFecha=itemView.findViewById(R.id.txFecha);
            txNomb2=itemView.findViewById(R.id.txNomb4);
            txFecha2=itemView.findViewById(R.id.txFecha6);
            constraintLayout=itemView.findViewById(R.id.noleido);
            // The row layout, the avatar and the second icon all share the single onClick below,
            // which tells them apart by id.
            constraintLayout.setOnClickListener(this);
            imageV.setOnClickListener(this);
            imageV6.setOnClickListener(this);

            // The players are stored on the adapter, not the holder, so only the first holder
            // creates the pair.
            if (mpAtras == null) {
                mpAtras = MediaPlayer.create(context, R.raw.salir);
                mpEntrar = MediaPlayer.create(context, R.raw.menu);
            }
        }

        void setOnClickListeners() {

        }

        @Override
        public void onClick(View v) {
            int ide=v.getId();
            int pos = getAdapterPosition();
            if(ide==R.id.noleido){
                // The bounce starts and the chat opens right away; the launch does not wait for
                // the animation to end.
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.bounce2);
                constraintLayout.startAnimation(animation);
                Intent intent = new Intent(context,ChatEspecifico.class);
                // The two users are passed as objects in the intent, so Usuario2 must be
                // Serializable or Parcelable for putExtra to accept it.
                Usuario2 usuariochat = new Usuario2(Globales.id01, Globales.nomb01);
                Usuario2 usuariochat2 = new Usuario2( listaUsuarios.get(pos).getId3(), listaUsuarios.get(pos).getNomb());
                // The contact's id3 is sent as "foto", the same value used to build avatar URLs.
                intent.putExtra("foto",listaUsuarios.get(pos).getId3());
                intent.putExtra("dom",dom);
                intent.putExtra("usuario",usuariochat);
                intent.putExtra("usuarioDestino",usuariochat2);
                context.startActivity(intent);
            }
            if(ide==R.id.imageV) {
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.bounce);
                imageV.startAnimation(animation);
                mostrarDialogoPersonalizado(pos);
            }
            if(ide==R.id.imageV6) {
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.bounce);
                imageV6.startAnimation(animation);
                Intent intent=new Intent(context,miEstado.class);
                intent.putExtra("dom",dom);
                intent.putExtra("id",listaUsuarios.get(pos).getId3());
                intent.putExtra("nomb",listaUsuarios.get(pos).getNomb());
                context.startActivity(intent);
            }
        }
    }

    /**
     * Builds and shows the profile dialog first, then wires its buttons, then starts an async
     * fetch that fills in the details; pos is final so every callback uses the row that was
     * tapped.
     */
    private void mostrarDialogoPersonalizado(final int pos) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.cliente_personalizado, null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.show();
        ImageView pag,neg;
        CircularImageView img;
        ImageView atras;
        TextView nom,nom2;
        ImageView vacia;

        pag=view.findViewById(R.id.imageView136);
        neg=view.findViewById(R.id.imageView120);
        img=view.findViewById(R.id.cliente5);
        atras=view.findViewById(R.id.imageView85);

        nom=view.findViewById(R.id.textView37);
        nom2=view.findViewById(R.id.textView4);
        vacia=view.findViewById(R.id.imageView207);
        nom.setText(listaUsuarios.get(pos).getId3());
        // The labels stay empty until the server answers; if the request fails, they stay empty.
        nom2.setText("Nombre: "+listaUsuarios.get(pos).getNomb()+"\nCelular:\nDireccion:\nProfesión:\nCorreo:");
        // For the "admin" contact the page and store buttons are hidden, so neither can be tapped.
        if(listaUsuarios.get(pos).getId3().equals("admin")) {
            pag.setVisibility(View.INVISIBLE);
            neg.setVisibility(View.INVISIBLE);
        }
        // This view is hidden for every contact.
        vacia.setVisibility(View.INVISIBLE);

        Glide.with(context).load(dom+"/clientes/low/"+listaUsuarios.get(pos).getId3()+".png").placeholder(R.drawable.cara)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(img);
        neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                obtenerNegocio(pos);
            }
        });
        pag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,iconos.class);
                intent.putExtra("id",listaUsuarios.get(pos).getId3());
                intent.putExtra("neg","");
                context.startActivity(intent);
            }});
        atras.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,Ver.class);
                intent.putExtra("cod",listaUsuarios.get(pos).getId3());
                intent.putExtra("grupo","clientes2");
                intent.putExtra("que","interno");
                intent.putExtra("dom",dom);
                intent.putExtra("audio","");
                context.startActivity(intent);
            }
        });
        // Example: id3 "ana" requests dom + "/buscar_cliente.php?codigo=ana" with a GET that
        // expects a JSON array.
        JsonArrayRequest jsonArrayRequest=new JsonArrayRequest(dom+"/buscar_cliente.php?codigo="+listaUsuarios.get(pos).getId3(), new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                // Each element overwrites the details text, so with several elements the last one
                // wins; an element missing any of the five keys is skipped by the empty catch.
                for(int i = 0; i < response.length(); i++) {
                    try {
                        JSONObject jsonObject = response.getJSONObject(i);
                        nom2.setText("Nombre: "+jsonObject.getString("cli_nomb")+ "\nCelular: "+jsonObject.getString("cli_celu")+"\nDireccion: "+jsonObject.getString("cli_dire")+"\nProfesión: "+jsonObject.getString("ocupacion")+"\nCorreo: "+jsonObject.getString("mail1"));

                    } catch (JSONException e) {
                    }
                }
            }
        }, new Response.ErrorListener() {
            // Errors are ignored, and the dialog keeps the label-only text.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        // Each dialog creates its own request queue with the custom HTTP stack.
        RequestQueue requestQueue = Volley.newRequestQueue(context, new CustomHurlStack());
        requestQueue.add(jsonArrayRequest);
    }
    /**
     * Looks up the contact's store; the progress dialog is shown before the request and dismissed
     * in both the success and the error listener.
     */
    public void obtenerNegocio(int pos){
        String url = dom+"/obtenerdatosID.php";
        RequestQueue requestQueue = Volley.newRequestQueue(context, new CustomHurlStack());
        ProgressDialog cargando = ProgressDialog.show(context, "Buscando Tienda...", "Espere por favor");
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                cargando.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The response must be an object holding a "Usuarios" array; a malformed body
                    // or a missing key only prints the exception, with no toast and no navigation.
                    JSONArray jsonArray = jsonObject.getJSONArray("Usuarios");

                    // Only the first entry is used; an empty array shows "No se encontro Tienda".
                    if (jsonArray.length() > 0) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(0);
                        Intent intent = new Intent(context, Menu2.class);
                        intent.putExtra("Nid", jsonObject1.getString("usuario"));
                        intent.putExtra("Nnomb", jsonObject1.getString("negocio"));
                        intent.putExtra("nomb", jsonObject1.getString("nombre"));
                        intent.putExtra("Ndire", jsonObject1.getString("lugar"));
                        intent.putExtra("descrip", jsonObject1.getString("descrip"));
                        intent.putExtra("idNegocio", jsonObject1.getString("id"));

                        context.startActivity(intent);
                    } else {
                        Toast.makeText(context, "No se encontro Tienda", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(context, "SIN CONEXION", Toast.LENGTH_LONG).show();
                cargando.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // The date is formatted when Volley builds the body, as two-digit day, two-digit
                // month and four-digit year joined by dashes, in the device's default locale.
                Date date = new Date();
                SimpleDateFormat fecha = new SimpleDateFormat("dd-MM-yyyy");
                String sfecha = fecha.format(date);

                Map<String, String> parametros = new HashMap<>();
                parametros.put("hoy", sfecha);
                parametros.put("ciudad", Globales.ciudad01);
                parametros.put("yo", Globales.id01);
                // The contact id is read from the list when the body is built, using the position
                // captured when the store button was tapped.
                parametros.put("id", listaUsuarios.get(pos).getId3());
                return parametros;
            }
        };

        requestQueue.add(stringRequest);
    }
}
