/*
 * Shows a splash screen while it reads the UnitAds node from the Firebase Realtime Database once,
 * stores the result in configAds.unitAds and then starts MainActivity. If the read is cancelled,
 * nothing else happens and the splash screen stays on screen.
 */
package com.elneLin.bigoGirls;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class Splash extends AppCompatActivity {

    private static final String TAG = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_splash);

        getSupportActionBar().setTitle("Live Chat With Strangers");
        //Get DATA

        FirebaseDatabase.getInstance().getReference("UnitAds").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // The node is read once, so MainActivity is started once. A missing node yields
                // null.
                configAds.unitAds = snapshot.getValue(UnitAds.class);

                //Call main activity
                Intent i=new Intent(getApplicationContext(),MainActivity.class);
                // Splash is not finished, so pressing Back on MainActivity returns here.
                startActivity(i);

            }

            // No retry and no fallback: MainActivity is never started on this path.
            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });


    }
}
