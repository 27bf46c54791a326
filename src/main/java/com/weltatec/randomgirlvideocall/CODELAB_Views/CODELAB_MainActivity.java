package com.weltatec.randomgirlvideocall.CODELAB_Views;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.weltatec.randomgirlvideocall.CODELAB_StartActivity;
import com.weltatec.randomgirlvideocall.R;

/**
 * Chat screen. It opens in the mode that the menu last stored in CODELAB_StartActivity.chattype:
 * the video-call view for "video", the text-chat view for "text".
 */
public class CODELAB_MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        boolean video = "video".equals(CODELAB_StartActivity.chattype);
        findViewById(R.id.videoCallView).setVisibility(video ? View.VISIBLE : View.GONE);
        findViewById(R.id.textChatView).setVisibility(video ? View.GONE : View.VISIBLE);
    }
}
