// Stand-in for com.facebook.drawee.view.SimpleDraweeView: an ImageView that stores its image request; fetches nothing.
package com.facebook.drawee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SimpleDraweeView extends ImageView {
    private Object imageRequest;

    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the request, unlike Fresco, which loads and shows the image.
     */
    public void setImageRequest(Object request) {
        this.imageRequest = request;
    }

    public Object getImageRequest() {
        return imageRequest;
    }
}
