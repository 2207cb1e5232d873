/*
 * What a picked or captured image is for: a passport page, a selfie, or any document.
 */
package unnamed

enum class DocumentType { ANY, PASSPORT, SELFIE }
