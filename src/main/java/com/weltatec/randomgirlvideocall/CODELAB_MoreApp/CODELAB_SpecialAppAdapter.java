/*
 * RecyclerView adapter for a CODELAB_MoreAppModal list inside any Activity: each special_app row
 * shows the app name, a circular logo loaded by Glide, and one of seven background drawables
 * picked by position. Tapping a row opens the entry's link with ACTION_VIEW, and a failure to
 * launch shows a toast. Backgrounds cycle through a fixed array, so any list length works.
 */
package com.weltatec.randomgirlvideocall.CODELAB_MoreApp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.weltatec.randomgirlvideocall.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CODELAB_SpecialAppAdapter extends RecyclerView.Adapter<CODELAB_SpecialAppAdapter.Holder> {

    Activity activity;
    List<CODELAB_MoreAppModal> special_app_list;
    LayoutInflater inflater;

    /**
     * Thirty-five entries: special_app_bg through special_app_bg6 repeated five times in the same
     * order, so position modulo the length picks the same drawable as position modulo seven;
     * position 37 gives 37 % 35 = 2, special_app_bg2, and 37 % 7 is also 2.
     */
    int[] bglist=new int[]{
            R.drawable.special_app_bg,
            R.drawable.special_app_bg1,
            R.drawable.special_app_bg2,
            R.drawable.special_app_bg3,
            R.drawable.special_app_bg4,
            R.drawable.special_app_bg5,
            R.drawable.special_app_bg6,

            R.drawable.special_app_bg,
            R.drawable.special_app_bg1,
            R.drawable.special_app_bg2,
            R.drawable.special_app_bg3,
            R.drawable.special_app_bg4,
            R.drawable.special_app_bg5,
            R.drawable.special_app_bg6,

            R.drawable.special_app_bg,
            R.drawable.special_app_bg1,
            R.drawable.special_app_bg2,
            R.drawable.special_app_bg3,
            R.drawable.special_app_bg4,
            R.drawable.special_app_bg5,
            R.drawable.special_app_bg6,

            R.drawable.special_app_bg,
            R.drawable.special_app_bg1,
            R.drawable.special_app_bg2,
            R.drawable.special_app_bg3,
            R.drawable.special_app_bg4,
            R.drawable.special_app_bg5,
            R.drawable.special_app_bg6,

            R.drawable.special_app_bg,
            R.drawable.special_app_bg1,
            R.drawable.special_app_bg2,
            R.drawable.special_app_bg3,
            R.drawable.special_app_bg4,
            R.drawable.special_app_bg5,
            R.drawable.special_app_bg6
    };

    public CODELAB_SpecialAppAdapter(Activity activity, List<CODELAB_MoreAppModal> special_app_list) {
        // The list is kept by reference, so the caller's later edits appear once the adapter is
        // notified.
        this.special_app_list = special_app_list;
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.special_app, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {

        // The whole bind is wrapped so an exception in any step skips the rest of that row's setup
        // without reporting it.
        try {
            holder.txt_appname.setText(special_app_list.get(position).getApp_name());

            // The logo loads without a transform; the round shape comes from CircleImageView.
            Glide.with(activity).load(special_app_list.get(position).getApp_logo_url()).into(holder.logo);
            // backgrounds repeat for lists longer than the array
            holder.rllayout.setBackgroundResource(bglist[position % bglist.length]);

            // The listener is set on the whole row layout, not just the logo, and the final
            // position fixes which link it opens.
            holder.rllayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Catches any launch failure, for example no app for the URI, and shows a
                    // short toast.
                    try {

                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(special_app_list.get(position).getApp_link())));

                    } catch (Exception e) {
                        Toast.makeText(activity, "App Not Found", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }
            });
        }catch (Exception e){}
    }

    @Override
    public int getItemCount() {
        // Row count is the list size; an empty list shows no rows.
        return special_app_list.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView txt_appname;
        CircleImageView logo;
        RelativeLayout rllayout;

        public Holder(@NonNull View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.logo);
            txt_appname = itemView.findViewById(R.id.txt_appname);
            rllayout = itemView.findViewById(R.id.rllayout);
        }
    }

}
