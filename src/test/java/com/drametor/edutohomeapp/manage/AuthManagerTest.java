/*
 * Checks AuthManager's stored login: when a user counts as logged in, which user id it reports,
 * that a later save without a token keeps the stored one, and that clear forgets the login.
 */
package com.drametor.edutohomeapp.manage;

import com.drametor.edutohomeapp.AppTestRunner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.drametor.edutohomeapp.bean.Auth;
import com.drametor.edutohomeapp.bean.user.Login;
import com.drametor.edutohomeapp.bean.user.User;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class AuthManagerTest {

    /**
     * Builds an Auth whose user has the given id. A Login holding the token is attached only when
     * token is non-null; savingNewUserDataKeepsTheToken relies on this.
     */
    private static Auth auth(String userId, String token) {
        Auth auth = new Auth();
        User user = new User();
        user.setUserId(userId);
        auth.setUser(user);
        if (token != null) {
            Login login = new Login();
            login.setAccess_token(token);
            auth.setLogin(login);
        }
        return auth;
    }

    @Test
    public void loginIsSavedReadAndCleared() {
        // A test starts logged out, and "0" is the id reported when no user is known.
        assertFalse(AuthManager.isLogin());
        assertEquals("0", AuthManager.getUserId());

        AuthManager.save(auth("42", "token-1"));
        assertTrue(AuthManager.isLogin());
        assertEquals("42", AuthManager.getUserId());
        assertEquals("token-1", AuthManager.getAuth().getLogin().getAccess_token());

        AuthManager.clear();
        assertFalse(AuthManager.isLogin());
        assertEquals("0", AuthManager.getUserId());
    }

    @Test
    public void savingNewUserDataKeepsTheToken() {
        AuthManager.save(auth("42", "token-1"));
        // The second Auth has no Login, so the token can only survive if save keeps the stored
        // one.
        AuthManager.save(auth("42", null));
        assertEquals("token-1", AuthManager.getAuth().getLogin().getAccess_token());
    }

    @Test
    public void savedAuthWithoutUserHasNoUserId() {
        // An Auth without a user still counts as logged in, while the user id falls back to "0".
        AuthManager.save(new Auth());
        assertTrue(AuthManager.isLogin());
        assertEquals("0", AuthManager.getUserId());
    }
}
