/*
 * Indexes CA certificates by subject name and, for a given certificate, finds the CA that signed
 * it. The candidates are those whose subject equals the certificate's issuer, tried in the order
 * they were given. Equality and hash code follow the index map, so two indexes built from the same
 * certificates compare equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class TrustedIssuerIndex implements CertificateMapper {
   public final LinkedHashMap issuersByPrincipal;

   public TrustedIssuerIndex(X509Certificate... caCerts) {
      Intrinsics.checkNotNullParameter(caCerts, "caCerts");
      LinkedHashMap map = new LinkedHashMap();

      for (X509Certificate caCert : caCerts) {
         X500Principal subject = caCert.getSubjectX500Principal();
         Intrinsics.checkNotNullExpressionValue(subject, "caCert.subjectX500Principal");
         Object certs = map.get(subject);
         if (certs == null) {
            // Certificates sharing a subject go into one insertion-ordered set, so an equal
            // certificate given twice is stored once.
            certs = new LinkedHashSet();
            map.put(subject, certs);
         }

         ((Set)certs).add(caCert);
      }

      this.issuersByPrincipal = map;
   }

   // Returns the CA certificate whose key verifies the given certificate's signature, or null.
   @Override
   public X509Certificate transformCertificate(X509Certificate certificate) {
      X500Principal issuer = certificate.getIssuerX500Principal();
      Set candidates = (Set)this.issuersByPrincipal.get(issuer);
      X509Certificate match;
      // An issuer with no indexed CA returns null without checking any signature.
      if (candidates == null) {
         match = null;
      } else {
         Iterator iterator = candidates.iterator();

         do {
            // match is reset on each pass, so running out of candidates returns null.
            match = null;
            if (!iterator.hasNext()) {
               break;
            }

            Object next = iterator.next();
            X509Certificate candidate = (X509Certificate)next;

            boolean verified;
            // Any exception from verify, such as a signature mismatch or an unsupported key,
            // counts as not signed by this candidate.
            try {
               certificate.verify(candidate.getPublicKey());
               verified = true;
            } catch (Exception e) {
               verified = false;
            }

            if (verified) {
               match = (X509Certificate)next;
               break;
            }
         } while(true);
      }

      return match;
   }

   @Override
   public boolean equals(Object other) {
      return other == this || other instanceof TrustedIssuerIndex && Intrinsics.areEqual(((TrustedIssuerIndex)other).issuersByPrincipal, this.issuersByPrincipal);
   }

   @Override
   public int hashCode() {
      return this.issuersByPrincipal.hashCode();
   }
}
