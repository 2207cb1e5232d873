/*
 * Repository of the QR payment screens. The QR requests themselves (findQRPayment, QRPayment) are
 * built and sent by DashboardViewModel and ServiceQRPaymentViewModel, which only hold this object.
 */
package unnamed;

public final class QrRepository {
}
