/*
 * Extends the androidx FileProvider and adds no members, so all behavior is inherited.
 */
package am.ardshin.mobile.modern.util;

import androidx.core.content.FileProvider;

public final class GenericFileProvider extends FileProvider {
}
