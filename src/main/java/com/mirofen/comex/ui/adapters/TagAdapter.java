/*
 * Fills a dropdown of users and, when one is tapped, replaces the @-mention being typed in an
 * EditText with that username in bold. getView shows each user's name and avatar. Its click
 * listener searches back from the start position for the '@', rewrites the text, and notifies the
 * optional OnTaggedPerson listener with the user's id and name. It then dismisses the popup and
 * moves the cursor after the name. start is fixed at construction, so it must still fit the
 * field's text when a row is tapped.
 */
package com.mirofen.comex.ui.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirofen.comex.R;
import com.mirofen.comex.data.models.SearchUsersResponse;
import com.mirofen.comex.ui.popups.TagPopUp;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class TagAdapter extends ArrayAdapter<SearchUsersResponse.User> {
    private Context cont;
    private EditText tv;
    private TagPopUp par;
    /**
     * Caret offset in tv when the list was built; the search for '@' begins one character before
     * it.
     */
    private int start;
    public interface OnTaggedPerson{
        void onTaggedPerson(String id, String username);
    }
    private TagAdapter.OnTaggedPerson listener;

    public TagAdapter(Context context, ArrayList<SearchUsersResponse.User> users, EditText tv, int start, TagPopUp par) {
        super(context, R.layout.item_tag, users);
        this.cont = context;
        this.tv = tv;
        this.start = start;
        this.par = par;
    }
    private static int indexOfBackwards(final String s, final char ch, int frontIndex) {
        if(frontIndex >= s.length()){
            return -1;
        }

        while (frontIndex >= 0) {
            if (s.charAt(frontIndex) == ch) {
                return frontIndex;
            }
            frontIndex--;
        }
        return -1;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchUsersResponse.User user = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag, parent, false);
        }
        TextView name = convertView.findViewById(R.id.name);
        name.setText(user.getUsername());

        ImageView imageView = convertView.findViewById(R.id.photo_user);
        String url = "https://media-store.example" + user.getUserImg();
        // Both caches are skipped, so the avatar is fetched again each time a row is shown and a
        // changed image at the same URL appears.
        Picasso.get().load(url).memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE)
                .error(R.drawable.ic_user_avatar)
                .placeholder(R.drawable.ic_user_avatar)
                .into(imageView);
        convertView.setOnClickListener(v -> {
            String txt = tv.getText().toString();
            int initialIndex = indexOfBackwards(txt, '@', start - 1);
            // With no '@' before the start position there is no mention to replace, so the tap
            // does nothing.
            if(initialIndex == -1){
                return;
            }
            int endIndex = initialIndex;
            // The mention ends at the first space after the '@' or at the end of the text.
            while((endIndex < txt.length()) && (txt.charAt(endIndex) != ' ')){
                endIndex++;
            }
            // The '@' itself is dropped. For "hi @an there" and username "ana", initialIndex is 3
            // and endIndex is 6, giving "hi " plus bold "ana" (span 3 to 6) plus " there".
            SpannableStringBuilder taggedText = new SpannableStringBuilder(txt.substring(0, initialIndex) + user.getUsername());
            taggedText.setSpan(new StyleSpan(Typeface.BOLD), initialIndex,
                    initialIndex + user.getUsername().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            taggedText.append(txt.substring(endIndex));
            tv.setText(taggedText);

            if(getListener() != null){
                getListener().onTaggedPerson(user.getIdppg(), user.getUsername());
            }
            // Closes the popup that hosts this list once the text has been updated.
            par.GetPopUpWindow().dismiss();
            // Puts the cursor just after the inserted name, index 6 in the example above.
            tv.setSelection(initialIndex + user.getUsername().length());
        });
        return convertView;
    }

    public TagAdapter.OnTaggedPerson getListener() {
        return listener;
    }

    public void setListener(TagAdapter.OnTaggedPerson listener) {
        this.listener = listener;
    }

}
