/*
 * Binds each StrangerList entry to a stranger_item view showing its image and name. A tap on an
 * item opens EditMyProfile and passes the item's position and image resource id as string extras.
 * The adapter keeps the list reference it was given, so the item count follows that list.
 */
package com.elneLin.bigoGirls;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class StrangersAdapter extends RecyclerView.Adapter<StrangersAdapter.ViewHolder> {

    private List<StrangerList> strangerList;
    private Context con;

    public StrangersAdapter(List<StrangerList> strangerList, Context con) {
        this.strangerList = strangerList;
        this.con = con;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the item's layout params resolve.
        View strangerItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.stranger_item, parent, false);

        return new ViewHolder(strangerItem);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        StrangerList sl = strangerList.get(position);


        holder.s_img.setImageResource(sl.getS_img());
        holder.s_name.setText(sl.getS_name());

        //extra
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent edit = new Intent(con, EditMyProfile.class);
                // position is the one captured at bind time, sent as text: the fourth cell gives
                // "3".
                edit.putExtra("id", String.valueOf(position));
                // The drawable id is sent as a decimal string, so the receiver has to parse it
                // back to an int.
                edit.putExtra("image", String.valueOf(sl.getS_img()));
                con.startActivity(edit);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the size of the list passed to the constructor at each call.
        return strangerList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView s_img;
        public TextView s_name;

        public ViewHolder(View itemView) {
            super(itemView);

            s_img = itemView.findViewById(R.id.s_img);
            s_name = itemView.findViewById(R.id.s_name);

        }

    }

}
