/*
 * Checks that a step ends the process with status 0: a temporary SecurityManager turns System.exit
 * into a SecurityException that is caught and checked, and the previous manager is put back
 * afterwards.
 */
package com.td.fslbx.nearme.gamecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.security.Permission;

/** Runs a step that must end the process, turning System.exit into an exception the test sees. */
final class ExitGuard {

    static void expectExit(Runnable step) {
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Allowing every other permission check lets the step run and lets the restore in
            // finally pass.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            step.run();
            // fail throws AssertionError, which the SecurityException catch does not take, so it
            // reaches the test.
            fail("System.exit was not called");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
    }
}
