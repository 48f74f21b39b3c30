package com.example.compraventa;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.example.compraventa.databinding.ActivityVerBinding;

/**
 * Shows one picture. que "url" brings the PNG's whole address in cod and "urlGif" a GIF's, while
 * "interno" names the PNG cod of the server's folder grupo, under dom.
 */
public class Ver extends AppCompatActivity {
    ActivityVerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String que = getIntent().getStringExtra("que");
        String cod = getIntent().getStringExtra("cod");
        if (que.equals("url")) {
            Glide.with(this).load(cod).into(binding.imageView54);
        }
        if (que.equals("urlGif")) {
            Glide.with(this).asGif().load(cod).into(binding.imageView54);
        }
        if (que.equals("interno")) {
            Glide.with(this).load(getIntent().getStringExtra("dom") + "/" + getIntent().getStringExtra("grupo") + "/" + cod + ".png")
                    .into(binding.imageView54);
        }

        binding.imageView59.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
