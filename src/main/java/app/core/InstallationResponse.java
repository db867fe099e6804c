/*
 * Value object for a response carrying a URI, an FID, a refresh token, an auth token and an int
 * response code, with value-based equals, hashCode and a readable toString. A response code of 0
 * acts as no code: two responses match on it only when both are 0, and it adds nothing to the
 * hash.
 */
package app.core;

public final class InstallationResponse {
   public final String fid;
   public final AuthToken authToken;
   public final String refreshToken;
   public final int responseCode;
   public final String uri;

   public InstallationResponse(String uri, String fid, String refreshToken, AuthToken authToken, int responseCode) {
      this.uri = uri;
      this.fid = fid;
      this.refreshToken = refreshToken;
      this.authToken = authToken;
      this.responseCode = responseCode;
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         if (other instanceof InstallationResponse) {
            // The four reference fields are compared null-safely in turn, and the first difference
            // returns false.
            InstallationResponse that = (InstallationResponse)other;
            String mine = this.uri;
            String theirs = that.uri;
            if (mine == null) {
               if (theirs != null) {
                  return false;
               }
            } else if (!mine.equals(theirs)) {
               return false;
            }

            mine = this.fid;
            theirs = that.fid;
            if (mine == null) {
               if (theirs != null) {
                  return false;
               }
            } else if (!mine.equals(theirs)) {
               return false;
            }

            mine = this.refreshToken;
            theirs = that.refreshToken;
            if (mine == null) {
               if (theirs != null) {
                  return false;
               }
            } else if (!mine.equals(theirs)) {
               return false;
            }

            if (this.authToken == null) {
               if (that.authToken != null) {
                  return false;
               }
            } else if (!this.authToken.equals(that.authToken)) {
               return false;
            }

            // A non-zero code is compared through IntEnums.areEqual; when this code is 0, the
            // other must also be 0.
            if (this.responseCode != 0) {
               return IntEnums.areEqual(this.responseCode, that.responseCode);
            }

            if (that.responseCode == 0) {
               return true;
            }
         }

         // Reached for arguments that are not an InstallationResponse, null included, and when
         // this code is 0 but the other is not.
         return false;
      }
   }

   @Override
   public int hashCode() {
      String text = this.uri;
      // Each field's hash is XORed into the running value, which is then multiplied by 1000003,
      // with null counting as 0; the arithmetic wraps on int overflow.
      int hash = ((text == null ? 0 : text.hashCode()) ^ 1000003) * 1000003;
      text = this.fid;
      hash = (hash ^ (text == null ? 0 : text.hashCode())) * 1000003;
      text = this.refreshToken;
      hash = (hash ^ (text == null ? 0 : text.hashCode())) * 1000003;
      AuthToken token = this.authToken;
      hash = (hash ^ (token == null ? 0 : token.hashCode())) * 1000003;
      int code = this.responseCode;
      int codeHash = 0;
      if (code != 0) {
         codeHash = IntEnums.ordinal(code);
      }

      // The code's ordinal is XORed in last, without a further multiply; code 0 contributes 0.
      return codeHash ^ hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("InstallationResponse{uri=");
      builder.append(this.uri);
      builder.append(", fid=");
      builder.append(this.fid);
      builder.append(", refreshToken=");
      builder.append(this.refreshToken);
      builder.append(", authToken=");
      builder.append(this.authToken);
      builder.append(", responseCode=");
      int code = this.responseCode;
      String codeName;
      // Codes other than 1 and 2, including 0, print as the text null.
      if (code != 1) {
         if (code != 2) {
            codeName = "null";
         } else {
            codeName = "BAD_CONFIG";
         }
      } else {
         codeName = "OK";
      }

      builder.append(codeName);
      builder.append("}");
      return builder.toString();
   }
}
