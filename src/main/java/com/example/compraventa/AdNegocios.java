/*
 * Adapts a list of UsuarioNeg records to rows of the item_negocio layout. onCreateViewHolder
 * inflates a row and keeps its two TextViews in a UsuarioViewHolder. onBindViewHolder fills those
 * views from the record at the row's position.
 */
package com.example.compraventa;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows each business of Negocios by the name and place that filtrar searches. Taps are handled by
 * Negocios' RecyclerTouchListener on the whole list.
 */
public class AdNegocios extends RecyclerView.Adapter<AdNegocios.UsuarioViewHolder> {

    Context context;
    /**
     * The constructor stores the caller's list by reference. The caller can change it and call
     * notifyDataSetChanged, and getItemCount will report the new size.
     */
    List<UsuarioNeg> listaUsuarios;

    public AdNegocios(Context context, List<UsuarioNeg> listaUsuarios) {
        this.context = context;
        this.listaUsuarios = listaUsuarios;
    }

    @Override
    public UsuarioViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
        // only so that item_negocio's layout params apply.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_negocio, viewGroup, false);
        return new UsuarioViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull UsuarioViewHolder usuarioViewHolder, int i) {
        // The record's cli_negocio goes to txNegocio and its cli_lugar to txLugar. The other
        // eighteen fields of the record are not shown.
        usuarioViewHolder.txNegocio.setText(listaUsuarios.get(i).getCli_negocio());
        usuarioViewHolder.txLugar.setText(listaUsuarios.get(i).getCli_lugar());
    }

    @Override
    public int getItemCount() {
        return listaUsuarios.size();
    }

    public class UsuarioViewHolder extends RecyclerView.ViewHolder {
        TextView txNegocio, txLugar;

        public UsuarioViewHolder(@NonNull View itemView) {
            super(itemView);
            txNegocio = itemView.findViewById(R.id.txNegocio);
            txLugar = itemView.findViewById(R.id.txLugar);
        }
    }
}
