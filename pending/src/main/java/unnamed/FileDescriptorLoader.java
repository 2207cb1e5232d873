/*
 * Opens a content URI read-only as a file descriptor and closes it again, with descriptorKind
 * choosing the type: 0 gives an AssetFileDescriptor, any other value a ParcelFileDescriptor. The
 * zg superclass receives the URI and resolver. a(), i() and g() must agree on the type for a given
 * kind, since g() casts whatever i() returned.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class FileDescriptorLoader extends zg {
    public final int descriptorKind;

    public FileDescriptorLoader(final ContentResolver contentResolver, final Uri uri, int descriptorKind) {
        super(1, uri, contentResolver);
        this.descriptorKind = descriptorKind;
    }

    @Override
    public final Class a() {
        switch (descriptorKind) {
            case 0:
                return AssetFileDescriptor.class;
            case 1:
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override
    public final void g(final Object o) throws IOException {
        switch (descriptorKind) {
            case 0:
                ((AssetFileDescriptor) o).close();
                break;
            case 1:
            default:
                ((ParcelFileDescriptor) o).close();
                break;
        }
    }

    @Override
    public final Object i(final Uri uri, final ContentResolver contentResolver) throws FileNotFoundException {
        switch (descriptorKind) {
            case 0: {
                AssetFileDescriptor assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
                if (assetFileDescriptor != null) {
                    return assetFileDescriptor;
                }
                throw new FileNotFoundException(MiscUtils.concatUri(uri, "FileDescriptor is null for: "));
            }
            case 1:
            default: {
                // Kind 1 also opens an AssetFileDescriptor but returns its ParcelFileDescriptor,
                // matching ParcelFileDescriptor.class from a().
                AssetFileDescriptor assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
                if (assetFileDescriptor != null) {
                    return assetFileDescriptor.getParcelFileDescriptor();
                }
                throw new FileNotFoundException(MiscUtils.concatUri(uri, "FileDescriptor is null for: "));
            }

        }
    }
}
