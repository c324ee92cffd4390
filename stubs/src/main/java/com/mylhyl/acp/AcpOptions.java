/*
 * Stand-in for Acp (com.mylhyl.acp), which is not served here. Written from the app's callers; it
 * uses the platform's runtime permission check and request.
 */
package com.mylhyl.acp;

/**
 * What to request, and the message shown when the user denies some of it.
 */
public class AcpOptions {

    private final String[] permissions;
    private final String deniedMessage;

    private AcpOptions(Builder builder) {
        permissions = builder.permissions;
        deniedMessage = builder.deniedMessage;
    }

    public String[] getPermissions() {
        return permissions;
    }

    public String getDeniedMessage() {
        return deniedMessage;
    }

    /**
     * Sets only permissions and denied message; Acp's builder also sets rationale text and dialog
     * button labels.
     */
    public static class Builder {
        private String[] permissions = new String[0];
        private String deniedMessage;

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder setDeniedMessage(String deniedMessage) {
            this.deniedMessage = deniedMessage;
            return this;
        }

        public AcpOptions build() {
            return new AcpOptions(this);
        }
    }
}
