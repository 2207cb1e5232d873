// The dialog that MessageDialogBuilder.show opens and hands back.
package unnamed

typealias MessageDialog = androidx.appcompat.app.AlertDialog
