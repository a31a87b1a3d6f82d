// Stand-in for Firebase Auth's AuthCredential: holds the provider's access token.
package com.google.firebase.auth;

/**
 * Concrete here and holding only a token, unlike Firebase's abstract AuthCredential, which also
 * reports a provider and sign-in method.
 */
public class AuthCredential {
    final String token;

    AuthCredential(String token) {
        this.token = token;
    }
}
