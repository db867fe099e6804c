/*
 * Declares one hook that turns an X509Certificate into another.
 */
package app.core;

import java.security.cert.X509Certificate;

public interface CertificateMapper {
    X509Certificate transformCertificate(X509Certificate x509Certificate);
}
