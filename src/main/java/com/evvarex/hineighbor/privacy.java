/*
 * Shows the privacy layout. Its back button starts AppHomePageMainActivity as a new activity
 * rather than finishing this one, so each round trip adds screens to the stack.
 */
package com.evvarex.hineighbor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import base.BaseActivity;

public class privacy extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // privacy2 and privacy3 use the same layout; the only difference is where the back button
        // leads.
        setContentView(R.layout.activity_privacy);

        Button btn_back = findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(privacy.this, AppHomePageMainActivity.class);
                startActivity(intent);

            }
        });

    }


}
