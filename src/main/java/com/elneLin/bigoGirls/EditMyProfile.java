package com.elneLin.bigoGirls;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the profile tapped in StrangersList. StrangersAdapter passes the drawable id as the
 * string extra "image".
 */
public class EditMyProfile extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit_my_profile);

        ImageView image = findViewById(R.id.profile_img);
        image.setImageResource(Integer.parseInt(getIntent().getStringExtra("image")));
    }
}
