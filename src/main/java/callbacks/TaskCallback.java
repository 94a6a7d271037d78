package callbacks;

/**
 * Screen that a MediaUploadTask reports its uploaded file to.
 */
public interface TaskCallback {
}
