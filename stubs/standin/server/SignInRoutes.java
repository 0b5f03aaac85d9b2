/*
 * Stand-in for the app's sign-in services, for runs and tests on this machine (part of
 * StandInServer): the backend's user login (login_service_path, auth details, change password,
 * account and password-reset paths) and a plain OpenID Connect provider (discovery,
 * authorization, token, refresh, end-session) that issues HS256-signed JWTs to any user name.
 * Users are the "users" collection of the store; sessions, codes and refresh tokens are stored
 * there too ("sessions", "authCodes", "refreshTokens", "passwordResetCodes").
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import standin.server.StandInServer.Req;
import standin.server.StandInServer.Res;

public final class SignInRoutes implements StandInServer.Routes {

    public static final String SESSION_COOKIE = "StandInSession";
    /** Where the OpenID provider lives; the same paths the app's NetIQ configuration builds. */
    public static final String OIDC = "/nidp/oauth/nam";
    public static final long ACCESS_TOKEN_SECONDS = 3600;

    /**
     * SECRET is drawn anew each time the class loads, so every token signed here stops verifying
     * after a restart, and an earlier id_token_hint can no longer end a session.
     */
    private static final byte[] SECRET = randomBytes(32);
    private static final Pattern PASSWORD_RULE =
            Pattern.compile("(?=^.{8,}$)((?=.*\\d)|(?=.*\\W+))(?![.\\n])(?=.*[A-Z])(?=.*[a-z]).*$");

    @Override
    public void register(StandInServer s) {
        // the backend's user service
        s.post("/Login/Authenticate/{businessId}/{solutionId}", SignInRoutes::login);
        s.get("/Login/Authenticate/{businessId}/{solutionId}", r -> authResponse(r.requireUser()));
        s.get("/Login/GetAuthDetails", r -> authResponse(r.requireUser()));
        s.get("/Login/GetOpenIdConfiguration", SignInRoutes::openIdConfiguration);
        s.post("/User/ChangePassword/{businessId}/{solutionId}", SignInRoutes::changePassword);
        s.post("/api/User/CreateAccount", SignInRoutes::createAccount);
        s.route("*", "/api/User/SendActivationEmail", SignInRoutes::sendActivationEmail);
        s.route("*", "/api/PasswordReset/Channels", SignInRoutes::resetChannels);
        s.route("*", "/api/PasswordReset/SendCode", SignInRoutes::resetSendCode);
        s.route("*", "/api/PasswordReset/ValidatePin", SignInRoutes::resetValidatePin);
        s.route("*", "/api/PasswordReset/ValidatePinSavePassword", SignInRoutes::resetSavePassword);

        // OpenID Connect provider
        s.get("/.well-known/openid-configuration", SignInRoutes::discovery);
        s.get(OIDC + "/.well-known/openid-configuration", SignInRoutes::discovery);
        // The key set is always empty. Tokens here are HS256 over SECRET, which no client is
        // given, so only verifySignature in this class can check their signatures.
        s.get(OIDC + "/keys", r -> Res.json(JsonParser.parseString("{\"keys\":[]}")));
        s.route("*", OIDC + "/authz", SignInRoutes::authorize);
        s.post(OIDC + "/token", SignInRoutes::token);
        s.get(OIDC + "/userinfo", r -> Res.json(claims(r.requireUser())));
        s.post(OIDC + "/clients", SignInRoutes::registerClient);
        s.route("*", "/nidp/oauth/v1/nam/end_session", SignInRoutes::endSession);
    }

    // ---- who is signed in ----

    /** The user of the request's Bearer token or session cookie, or null. */
    static JsonObject userOf(Req r) {
        Store store = StandInServer.store();
        String authorization = r.header("Authorization");
        if (authorization != null && authorization.regionMatches(true, 0, "Bearer ", 0, 7)) {
            JsonObject claims = verify(authorization.substring(7).trim());
            if (claims == null || "id".equals(Store.str(claims, "typ"))) {
                return null;
            }
            return store.byId("users", Long.parseLong(Store.str(claims, "sub")));
        }
        String token = r.cookie(SESSION_COOKIE);
        if (token == null) {
            return null;
        }
        JsonObject session = store.first("sessions", s -> token.equals(Store.str(s, "token")));
        return session == null ? null : store.byId("users", Store.longOf(session, "userId", 0));
    }

    public static JsonObject userByName(String username) {
        return username == null ? null : StandInServer.store().first("users",
                u -> username.equalsIgnoreCase(Store.str(u, "username")));
    }

    // ---- user service ----

    private static String usernameOf(Req r) {
        String[] keys = {"username", "userName", "user", "email"};
        for (String key : keys) {
            if (r.param(key) != null && !r.param(key).isEmpty()) {
                return r.param(key);
            }
        }
        JsonObject body = r.jsonObject();
        for (String key : keys) {
            String value = Store.str(body, key);
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        return null;
    }

    private static String bodyOrParam(Req r, String... keys) {
        for (String key : keys) {
            if (r.param(key) != null) {
                return r.param(key);
            }
            String value = Store.str(r.jsonObject(), key);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    /** POST login_service_path with Gson(UserModel): {username, password, ...}. */
    private static Res login(Req r) {
        JsonObject user = userByName(usernameOf(r));
        String password = Store.str(r.jsonObject(), "password");
        if (user == null || password == null || !password.equals(Store.str(user, "password"))) {
            return Res.error(400, 600, "Invalid username or password");
        }
        if (Store.bool(user, "blocked")) {
            return Res.error(403, 403, "User is blocked");
        }
        if (user.has("active") && !Store.bool(user, "active")) {
            return Res.error(400, 602, "Account is not active");
        }
        JsonObject session = new JsonObject();
        String token = randomToken();
        session.addProperty("token", token);
        session.addProperty("userId", Store.longOf(user, "id", 0));
        session.addProperty("created", Store.now());
        StandInServer.store().add("sessions", session);
        return authResponse(user).header("Set-Cookie", SESSION_COOKIE + "=" + token + "; Path=/; HttpOnly");
    }

    /** The app's AuthResponseDTO; keyvalues travels as a JSON string. */
    static Res authResponse(JsonObject user) {
        JsonObject dto = new JsonObject();
        dto.addProperty("login", "ok");
        dto.addProperty("userId", Store.longOf(user, "id", 0));
        for (String field : new String[]{"username", "name", "email", "address", "phone", "profileImageUrl", "title"}) {
            Store.put(dto, field, Store.str(user, field));
        }
        JsonElement keyvalues = Store.get(user, "keyvalues");
        if (keyvalues != null) {
            dto.addProperty("keyvalues", keyvalues.isJsonPrimitive() ? keyvalues.getAsString() : keyvalues.toString());
        }
        dto.add("groups", Store.array(user, "groups"));
        dto.add("roles", Store.array(user, "roles"));
        dto.addProperty("autoGeneratedPassword", Store.bool(user, "autoGeneratedPassword"));
        return Res.json(dto);
    }

    /** POST user_change_password_service_path {oldPassword, newPassword}; 4008 = wrong old one. */
    private static Res changePassword(Req r) {
        JsonObject user = r.requireUser();
        JsonObject body = r.jsonObject();
        String newPassword = Store.str(body, "newPassword");
        if (!String.valueOf(Store.str(body, "oldPassword")).equals(Store.str(user, "password"))) {
            return Res.error(400, 4008, "Old password is wrong");
        }
        if (newPassword == null || !PASSWORD_RULE.matcher(newPassword).matches()) {
            return Res.error(400, 4005, "Password does not meet the rules");
        }
        user.addProperty("password", newPassword);
        user.addProperty("autoGeneratedPassword", false);
        JsonObject answer = new JsonObject();
        answer.addProperty("userId", Store.longOf(user, "id", 0));
        answer.addProperty("passwordChanged", Store.now());
        return Res.json(answer);
    }

    /** Gson(UserModel) {username?, name, email, password}; the e-mail is the user name when none is given. */
    private static Res createAccount(Req r) {
        JsonObject body = r.jsonObject();
        String email = Store.str(body, "email");
        String username = Store.str(body, "username");
        if (username == null || username.isEmpty()) {
            username = email;
        }
        if (username == null || username.trim().isEmpty()) {
            return Res.error(400, 4001, "Username is empty");
        }
        if (email == null || email.trim().isEmpty()) {
            return Res.error(400, 4007, "E-mail is empty");
        }
        final String mail = email;
        if (userByName(username) != null) {
            return Res.error(400, 4003, "Username already exists");
        }
        if (StandInServer.store().first("users", u -> mail.equalsIgnoreCase(Store.str(u, "email"))) != null) {
            return Res.error(400, 4002, "E-mail already exists");
        }
        String password = Store.str(body, "password");
        if (password == null || !PASSWORD_RULE.matcher(password).matches()) {
            return Res.error(400, 4005, "Password does not meet the rules");
        }
        JsonObject user = new JsonObject();
        user.addProperty("username", username);
        user.addProperty("name", Store.str(body, "name") != null ? Store.str(body, "name") : username);
        user.addProperty("email", email);
        user.addProperty("password", password);
        user.addProperty("active", false);
        StandInServer.store().add("users", user);
        return Res.json(Store.without(user, "password"));
    }

    private static JsonObject existingUser(Req r) {
        JsonObject user = userByName(usernameOf(r));
        if (user == null) {
            throw Res.fail(404, 404, "Unknown user");
        }
        return user;
    }

    /** Records the activation mail for the user (the store's "activationEmails"); nothing is sent. */
    private static Res sendActivationEmail(Req r) {
        JsonObject user = existingUser(r);
        JsonObject mail = new JsonObject();
        mail.addProperty("userId", Store.longOf(user, "id", 0));
        Store.put(mail, "email", Store.str(user, "email"));
        mail.addProperty("sent", Store.now());
        return Res.json(StandInServer.store().add("activationEmails", mail));
    }

    /** {"EMAIL": masked e-mail, "SMS": masked phone}, only for what the user has. */
    private static Res resetChannels(Req r) {
        JsonObject user = existingUser(r);
        JsonObject channels = new JsonObject();
        String email = Store.str(user, "email");
        String phone = Store.str(user, "phone");
        if (email != null && email.contains("@")) {
            channels.addProperty("EMAIL", email.charAt(0) + "***" + email.substring(email.indexOf('@')));
        }
        if (phone != null && phone.length() >= 2) {
            channels.addProperty("SMS", "******" + phone.substring(phone.length() - 2));
        }
        return Res.json(channels);
    }

    /** Makes a 4-digit code for the user and channel (kept in "passwordResetCodes"; nothing is sent). */
    private static Res resetSendCode(Req r) {
        JsonObject user = existingUser(r);
        String channel = bodyOrParam(r, "channel", "type");
        StandInServer.store().removeWhere("passwordResetCodes",
                c -> Store.longOf(c, "userId", 0) == Store.longOf(user, "id", 0));
        JsonObject code = new JsonObject();
        code.addProperty("userId", Store.longOf(user, "id", 0));
        code.addProperty("channel", channel == null ? "EMAIL" : channel.toUpperCase(Locale.ROOT));
        code.addProperty("code", String.format(Locale.ROOT, "%04d", new SecureRandom().nextInt(10000)));
        code.addProperty("created", Store.now());
        StandInServer.store().add("passwordResetCodes", code);
        JsonObject answer = new JsonObject();
        answer.addProperty("channel", Store.str(code, "channel"));
        return Res.json(answer);
    }

    private static JsonObject checkedCode(Req r, JsonObject user) {
        String given = bodyOrParam(r, "code", "pin", "token");
        JsonObject code = StandInServer.store().first("passwordResetCodes",
                c -> Store.longOf(c, "userId", 0) == Store.longOf(user, "id", 0));
        if (code == null || given == null || !given.equals(Store.str(code, "code"))) {
            throw Res.fail(400, 4006, "Code is not valid");
        }
        return code;
    }

    private static Res resetValidatePin(Req r) {
        JsonObject user = existingUser(r);
        checkedCode(r, user);
        JsonObject answer = new JsonObject();
        answer.addProperty("valid", true);
        return Res.json(answer);
    }

    private static Res resetSavePassword(Req r) {
        JsonObject user = existingUser(r);
        JsonObject code = checkedCode(r, user);
        String password = bodyOrParam(r, "password", "newPassword");
        if (password == null || !PASSWORD_RULE.matcher(password).matches()) {
            return Res.error(400, 4005, "Password does not meet the rules");
        }
        user.addProperty("password", password);
        user.addProperty("autoGeneratedPassword", false);
        StandInServer.store().remove("passwordResetCodes", Store.longOf(code, "id", 0));
        JsonObject answer = new JsonObject();
        answer.addProperty("passwordChanged", Store.now());
        return Res.json(answer);
    }

    // ---- OpenID Connect ----

    private static String issuer(Req r) {
        return r.baseUrl() + OIDC;
    }

    /**
     * The provider's name in its tokens ("iss") and discovery document. The app's sign-in library
     * accepts only an https issuer, so the name is the provider's address with https; the
     * endpoints themselves stay plain http on this machine.
     */
    private static String issuerName(Req r) {
        return issuer(r).replaceFirst("^http:", "https:");
    }

    private static Res discovery(Req r) {
        String issuer = issuer(r);
        JsonObject doc = new JsonObject();
        doc.addProperty("issuer", issuerName(r));
        doc.addProperty("authorization_endpoint", issuer + "/authz");
        doc.addProperty("token_endpoint", issuer + "/token");
        doc.addProperty("userinfo_endpoint", issuer + "/userinfo");
        doc.addProperty("jwks_uri", issuer + "/keys");
        doc.addProperty("registration_endpoint", issuer + "/clients");
        doc.addProperty("end_session_endpoint", r.baseUrl() + "/nidp/oauth/v1/nam/end_session");
        doc.add("response_types_supported", strings("code"));
        doc.add("grant_types_supported", strings("authorization_code", "refresh_token"));
        doc.add("subject_types_supported", strings("public"));
        doc.add("id_token_signing_alg_values_supported", strings("HS256"));
        doc.add("scopes_supported", strings("openid", "profile", "email", "OIC-Scope"));
        doc.add("token_endpoint_auth_methods_supported", strings("none", "client_secret_basic", "client_secret_post"));
        doc.add("code_challenge_methods_supported", strings("S256", "plain"));
        doc.add("claims_supported", strings("sub", "name", "email", "preferred_username", "sapusername"));
        return Res.json(doc);
    }

    /** The app's OpenIdInfoDTO: the "default" client of "openIdClients" and the others. */
    private static Res openIdConfiguration(Req r) {
        JsonObject info = new JsonObject();
        JsonArray optional = new JsonArray();
        JsonObject defaultDetails = null;
        for (JsonObject client : StandInServer.store().all("openIdClients")) {
            JsonObject details = openIdDetails(r, client);
            if (defaultDetails == null && (Store.bool(client, "default") || "default".equals(Store.str(client, "name")))) {
                defaultDetails = details;
            } else {
                optional.add(details);
            }
        }
        info.addProperty("success", defaultDetails != null);
        if (defaultDetails == null) {
            info.addProperty("errorMessage", "No OpenID client configured");
        }
        info.add("azureDetails", defaultDetails);
        info.add("optionalAzureDetails", optional);
        return Res.json(info);
    }

    private static JsonObject openIdDetails(Req r, JsonObject client) {
        String issuer = issuer(r);
        JsonObject d = new JsonObject();
        Store.put(d, "adConfigName", Store.str(client, "name"));
        d.addProperty("authority", issuer);
        Store.put(d, "clientId", Store.str(client, "clientId"));
        Store.put(d, "androidRedirectURI", Store.str(client, "redirectUri"));
        Store.put(d, "androidLogoutRedirectURI", Store.str(client, "logoutRedirectUri"));
        d.addProperty("discoveryURL", issuer + "/.well-known/openid-configuration");
        d.addProperty("authorizationURL", issuer + "/authz");
        d.addProperty("tokenURL", issuer + "/token");
        d.addProperty("logoutURL", r.baseUrl() + "/nidp/oauth/v1/nam/end_session");
        d.addProperty("endSessionEndpointUri", r.baseUrl() + "/nidp/oauth/v1/nam/end_session");
        d.addProperty("registrationEndpointUri", issuer + "/clients");
        JsonElement authParams = Store.get(client, "authorizationOptionalParams");
        d.add("authorizationOptionalParams", authParams != null ? authParams : new JsonObject());
        d.add("tokenOptionalParams", new JsonObject());
        return d;
    }

    /**
     * GET/POST authorization endpoint. With a user name (form field "username" or "login_hint")
     * it issues a code and redirects to redirect_uri?code=..&state=..; without one it answers a
     * plain sign-in form that posts back here.
     */
    private static Res authorize(Req r) {
        String redirectUri = r.param("redirect_uri");
        // The redirect_uri and client_id are taken as given and never compared with a registered
        // client in "openIdClients". OAuth 2.0 providers are required to match the redirect URI
        // against the client's registration before redirecting to it.
        if (redirectUri == null || redirectUri.isEmpty()) {
            return Res.text(400, "text/plain; charset=utf-8", "redirect_uri is missing");
        }
        if (!"code".equals(r.param("response_type"))) {
            return Res.redirect(withQuery(redirectUri, "error", "unsupported_response_type", "state", r.param("state")));
        }
        // A posted "password" field is never read. Whatever the form sends, only the user name
        // decides who signs in, unlike a provider that checks credentials.
        String username = r.param("username");
        if (username == null || username.trim().isEmpty()) {
            username = r.param("login_hint");
        }
        if (username == null || username.trim().isEmpty()) {
            return Res.text(200, "text/html; charset=utf-8", signInForm(r));
        }
        final String name = username.trim();
        JsonObject user = userByName(name);
        if (user == null) {
            // the app passes back the sapusername claim as login_hint
            user = StandInServer.store().first("users", u -> name.equalsIgnoreCase(Store.str(u, "sapUsername")));
        }
        if (user == null) {
            user = new JsonObject();
            user.addProperty("username", name);
            user.addProperty("name", name);
            StandInServer.store().add("users", user);
        }
        if (Store.bool(user, "blocked") || (user.has("active") && !Store.bool(user, "active"))) {
            return Res.redirect(withQuery(redirectUri, "error", "access_denied", "state", r.param("state")));
        }
        JsonObject code = new JsonObject();
        String value = randomToken();
        code.addProperty("code", value);
        code.addProperty("userId", Store.longOf(user, "id", 0));
        Store.put(code, "clientId", r.param("client_id"));
        code.addProperty("redirectUri", redirectUri);
        Store.put(code, "nonce", r.param("nonce"));
        Store.put(code, "scope", r.param("scope"));
        Store.put(code, "codeChallenge", r.param("code_challenge"));
        Store.put(code, "codeChallengeMethod", r.param("code_challenge_method"));
        code.addProperty("created", System.currentTimeMillis());
        StandInServer.store().add("authCodes", code);
        return Res.redirect(withQuery(redirectUri, "code", value, "state", r.param("state")));
    }

    private static String signInForm(Req r) {
        StringBuilder hidden = new StringBuilder();
        for (java.util.Map.Entry<String, String> p : r.params().entrySet()) {
            if (!p.getKey().equals("username") && !p.getKey().equals("password")) {
                hidden.append("<input type=\"hidden\" name=\"").append(html(p.getKey()))
                        .append("\" value=\"").append(html(p.getValue())).append("\">");
            }
        }
        return "<!DOCTYPE html><html><head><title>Stand-in sign-in</title></head><body>"
                + "<form method=\"post\" action=\"" + OIDC + "/authz\">" + hidden
                + "<label>User name <input name=\"username\" autofocus></label>"
                + "<label>Password <input name=\"password\" type=\"password\"></label>"
                + "<button type=\"submit\">Sign in</button></form></body></html>";
    }

    /** Token endpoint: authorization_code (with PKCE when the code had a challenge) and refresh_token. */
    private static Res token(Req r) {
        Store store = StandInServer.store();
        String grantType = r.param("grant_type");
        JsonObject user;
        String clientId = r.param("client_id");
        String nonce = null;
        String scope;
        String refreshToken;
        if ("authorization_code".equals(grantType)) {
            String value = r.param("code");
            JsonObject code = value == null ? null : store.first("authCodes", c -> value.equals(Store.str(c, "code")));
            if (code == null || System.currentTimeMillis() - Store.longOf(code, "created", 0) > 600_000) {
                return oauthError("invalid_grant", "Unknown or expired code");
            }
            // The code is deleted before the redirect_uri and PKCE checks. A failed exchange
            // therefore also uses it up, so the client must start a new authorization.
            store.remove("authCodes", Store.longOf(code, "id", 0));
            if (r.param("redirect_uri") != null && !r.param("redirect_uri").equals(Store.str(code, "redirectUri"))) {
                return oauthError("invalid_grant", "redirect_uri does not match");
            }
            String challenge = Store.str(code, "codeChallenge");
            if (challenge != null && !challenge.equals(pkce(r.param("code_verifier"), Store.str(code, "codeChallengeMethod")))) {
                return oauthError("invalid_grant", "code_verifier does not match");
            }
            user = store.byId("users", Store.longOf(code, "userId", 0));
            // The request's client_id is not compared with the one stored on the code, and no
            // client secret is checked, though discovery lists client_secret_basic and
            // client_secret_post. OAuth 2.0 requires the provider to make sure the code was issued
            // to the client that redeems it.
            if (clientId == null) {
                clientId = Store.str(code, "clientId");
            }
            nonce = Store.str(code, "nonce");
            scope = Store.str(code, "scope");
            JsonObject refresh = new JsonObject();
            refreshToken = randomToken();
            refresh.addProperty("token", refreshToken);
            refresh.addProperty("userId", Store.longOf(user, "id", 0));
            Store.put(refresh, "clientId", clientId);
            Store.put(refresh, "scope", scope);
            store.add("refreshTokens", refresh);
        } else if ("refresh_token".equals(grantType)) {
            refreshToken = r.param("refresh_token");
            final String given = refreshToken;
            JsonObject refresh = given == null ? null : store.first("refreshTokens", t -> given.equals(Store.str(t, "token")));
            if (refresh == null) {
                return oauthError("invalid_grant", "Unknown refresh token");
            }
            user = store.byId("users", Store.longOf(refresh, "userId", 0));
            if (clientId == null) {
                clientId = Store.str(refresh, "clientId");
            }
            scope = Store.str(refresh, "scope");
        } else {
            return oauthError("unsupported_grant_type", "Unsupported grant_type " + grantType);
        }
        if (user == null) {
            return oauthError("invalid_grant", "Unknown user");
        }
        long now = System.currentTimeMillis() / 1000;
        JsonObject access = claims(user);
        access.addProperty("iss", issuerName(r));
        Store.put(access, "aud", clientId);
        access.addProperty("iat", now);
        access.addProperty("exp", now + ACCESS_TOKEN_SECONDS);
        access.addProperty("typ", "access");
        JsonObject id = access.deepCopy();
        id.addProperty("typ", "id");
        id.addProperty("auth_time", now);
        Store.put(id, "nonce", nonce);
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", sign(access));
        answer.addProperty("token_type", "Bearer");
        answer.addProperty("expires_in", ACCESS_TOKEN_SECONDS);
        answer.addProperty("refresh_token", refreshToken);
        answer.addProperty("id_token", sign(id));
        Store.put(answer, "scope", scope);
        return Res.json(answer);
    }

    /** The user's claims; sapusername is the user's "sapUsername" or else the user name. */
    private static JsonObject claims(JsonObject user) {
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", String.valueOf(Store.longOf(user, "id", 0)));
        Store.put(claims, "preferred_username", Store.str(user, "username"));
        String sap = Store.str(user, "sapUsername");
        claims.addProperty("sapusername", sap != null ? sap : Store.str(user, "username"));
        Store.put(claims, "name", Store.str(user, "name"));
        Store.put(claims, "email", Store.str(user, "email"));
        return claims;
    }

    private static Res registerClient(Req r) {
        JsonObject body = r.jsonObject();
        JsonObject client = new JsonObject();
        client.addProperty("name", "registered");
        client.addProperty("clientId", "standin-" + randomToken().substring(0, 12));
        JsonArray redirects = Store.array(body, "redirect_uris");
        Store.put(client, "redirectUri", redirects.size() > 0 ? redirects.get(0).getAsString() : null);
        StandInServer.store().add("openIdClients", client);
        JsonObject answer = new JsonObject();
        answer.addProperty("client_id", Store.str(client, "clientId"));
        answer.addProperty("client_id_issued_at", System.currentTimeMillis() / 1000);
        answer.add("redirect_uris", redirects);
        answer.addProperty("token_endpoint_auth_method", "none");
        return Res.json(201, answer);
    }

    /** Ends the id_token_hint user's sign-in (refresh tokens, sessions) and redirects back. */
    private static Res endSession(Req r) {
        String hint = r.param("id_token_hint");
        JsonObject claims = hint == null ? null : verifySignature(hint);
        if (claims != null) {
            long userId = Long.parseLong(Store.str(claims, "sub"));
            StandInServer.store().removeWhere("refreshTokens", t -> Store.longOf(t, "userId", 0) == userId);
            StandInServer.store().removeWhere("sessions", t -> Store.longOf(t, "userId", 0) == userId);
        }
        String back = r.param("post_logout_redirect_uri");
        // post_logout_redirect_uri is followed as given. OpenID Connect RP-Initiated Logout has
        // the provider redirect only to a URI registered for the client.
        if (back != null && !back.isEmpty()) {
            return Res.redirect(withQuery(back, "state", r.param("state")));
        }
        return Res.text(200, "text/plain; charset=utf-8", claims != null ? "Signed out" : "No session");
    }

    private static Res oauthError(String error, String description) {
        JsonObject body = new JsonObject();
        body.addProperty("error", error);
        body.addProperty("error_description", description);
        return Res.json(400, body);
    }

    // ---- JWT (HS256) ----

    private static String sign(JsonObject payload) {
        String header = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = b64(payload.toString().getBytes(StandardCharsets.UTF_8));
        return header + "." + body + "." + b64(hmac(header + "." + body));
    }

    /** The claims of a token signed here, or null (bad signature). */
    private static JsonObject verifySignature(String token) {
        String[] parts = token.split("\\.");
        if (parts.length != 3 || !MessageDigest.isEqual(b64(hmac(parts[0] + "." + parts[1])).getBytes(StandardCharsets.US_ASCII),
                parts[2].getBytes(StandardCharsets.US_ASCII))) {
            return null;
        }
        try {
            return JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The claims of a token signed here and not expired, or null. */
    private static JsonObject verify(String token) {
        JsonObject claims = verifySignature(token);
        if (claims == null || Store.longOf(claims, "exp", 0) < System.currentTimeMillis() / 1000) {
            return null;
        }
        return claims;
    }

    private static byte[] hmac(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.US_ASCII));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String pkce(String verifier, String method) {
        if (verifier == null) {
            return null;
        }
        // Only "plain" (in any case) skips hashing. An absent or unknown method is hashed as S256,
        // whereas RFC 7636 treats an absent code_challenge_method as plain. A client that sends a
        // plain challenge without naming the method gets "code_verifier does not match".
        if ("plain".equalsIgnoreCase(method)) {
            return verifier;
        }
        try {
            return b64(MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- small helpers ----

    private static String b64(byte[] data) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(data);
    }

    private static byte[] randomBytes(int n) {
        byte[] bytes = new byte[n];
        new SecureRandom().nextBytes(bytes);
        return bytes;
    }

    private static String randomToken() {
        return b64(randomBytes(24));
    }

    private static JsonArray strings(String... values) {
        JsonArray array = new JsonArray();
        for (String value : values) {
            array.add(value);
        }
        return array;
    }

    private static String withQuery(String uri, String... pairs) {
        StringBuilder sb = new StringBuilder(uri);
        char separator = uri.contains("?") ? '&' : '?';
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            if (pairs[i + 1] == null) {
                continue;
            }
            sb.append(separator).append(pairs[i]).append('=')
                    .append(java.net.URLEncoder.encode(pairs[i + 1], StandardCharsets.UTF_8));
            separator = '&';
        }
        return sb.toString();
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
