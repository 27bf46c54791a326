/*
 * Same row binding as the more-apps adapter, but tied to CODELAB_ExitActivity: each
 * CODELAB_MoreAppModal shows its name and a Glide-loaded logo from list_appstore_splash, and a
 * logo tap opens the entry's link with ACTION_VIEW from the exit activity.
 */
package com.weltatec.randomgirlvideocall.CODELAB_MoreApp;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.weltatec.randomgirlvideocall.R;

import java.util.List;

public class CODELAB_MoreAppAdapterExit extends RecyclerView.Adapter<CODELAB_MoreAppAdapterExit.Holder> {

    CODELAB_ExitActivity exitActivity;
    List<CODELAB_MoreAppModal> app_list;
    LayoutInflater inflater;

    public CODELAB_MoreAppAdapterExit(CODELAB_ExitActivity exitActivity, List<CODELAB_MoreAppModal> app_list) {
        this.exitActivity = exitActivity;
        this.app_list = app_list;
        // Layout inflation uses the exit activity's context and theme.
        this.inflater = LayoutInflater.from(exitActivity);

    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_appstore_splash, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        // Each bind reads the list at position twice; the same index feeds the click handler
        // through the final parameter.
        holder.txtname.setText(app_list.get(position).getApp_name());

        Glide.with(exitActivity).load(app_list.get(position).getApp_logo_url())
                .centerCrop().into(holder.imglogo);

        holder.imglogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ActivityNotFoundException when nothing handles the URI is caught by the broad
                // catch, which shows a short toast and prints the stack trace.
                try {
                    exitActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app_list.get(position).getApp_link())));
                } catch (Exception e) {
                    Toast.makeText(exitActivity, "App Not Found", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count tracks the list at call time, so the caller must notify the adapter after
        // changing it.
        return app_list.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView txtname;
        ImageView imglogo;

        public Holder(@NonNull View itemView) {
            super(itemView);
            imglogo = itemView.findViewById(R.id.imglogo);
            txtname = itemView.findViewById(R.id.txtname);
        }
    }

}
