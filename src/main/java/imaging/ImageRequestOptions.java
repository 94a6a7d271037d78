/*
 * A subclass of Glide's RequestOptions whose methods each set one option on this object and return
 * it, so calls can be chained. Several methods set the same option: three set center crop and four
 * set full disk caching. Calling more than one method from the same group changes nothing further.
 */
package imaging;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

// Glide request options the detail screens set before loading a server image
public class ImageRequestOptions extends RequestOptions {

    public ImageRequestOptions applyDisplayOptions() {
        centerCrop();
        return this;
    }

    public ImageRequestOptions applyLoadOptions() {
        diskCacheStrategy(DiskCacheStrategy.ALL);
        return this;
    }

    public ImageRequestOptions applyTransform() {
        centerCrop();
        return this;
    }

    public ImageRequestOptions applyDefaults() {
        // dontAnimate stops Glide from animating the loaded image in.
        dontAnimate();
        return this;
    }

    public ImageRequestOptions applyCaching() {
        diskCacheStrategy(DiskCacheStrategy.ALL);
        return this;
    }

    public ImageRequestOptions applyCachePolicy() {
        diskCacheStrategy(DiskCacheStrategy.ALL);
        return this;
    }

    public ImageRequestOptions applyPlaceholder() {
        // A new light grey drawable is made on each call and shown until the image arrives.
        placeholder(new ColorDrawable(Color.LTGRAY));
        return this;
    }

    public ImageRequestOptions configureScaling() {
        centerCrop();
        return this;
    }

    public ImageRequestOptions configureCaching() {
        diskCacheStrategy(DiskCacheStrategy.ALL);
        return this;
    }
}
