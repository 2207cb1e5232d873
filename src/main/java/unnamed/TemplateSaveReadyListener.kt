/*
 * Told by the service screens' base that a template was saved or deleted (its id and name), or that
 * the template question was answered without saving (both null).
 */
package unnamed

fun interface TemplateSaveReadyListener {
    fun onSaveReady(template: String?, templateName: String?)
}
