// Replacement for the YS SDK's com.ys.rkapi.Utils.ShellUtils (not to be had): runs a command
// through su (root) or sh and reports its exit code and output. Only the members the board code
// calls.
package com.ys.rkapi.Utils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;

public class ShellUtils {

    private ShellUtils() {
    }

    public static class CommandResult {
        public final int result;
        public final String successMsg;
        public final String errorMsg;

        public CommandResult(int result, String successMsg, String errorMsg) {
            this.result = result;
            this.successMsg = successMsg;
            this.errorMsg = errorMsg;
        }
    }

    /**
     * True when su starts and runs a command with exit code 0.
     */
    public static boolean checkRootPermission() {
        return execCommand("echo root", true, false).result == 0;
    }

    /**
     * Runs command in a root or plain shell and waits for it. result is the exit code, or -1 when
     * the shell cannot start. The output is kept only when needMsg is true.
     */
    public static CommandResult execCommand(String command, boolean isRoot, boolean needMsg) {
        try {
            Process process = new ProcessBuilder(isRoot ? "su" : "sh").start();
            try (DataOutputStream os = new DataOutputStream(process.getOutputStream())) {
                os.write((command + "\n").getBytes());
                os.writeBytes("exit\n");
                os.flush();
            }
            String out = read(process.getInputStream());
            String err = read(process.getErrorStream());
            int result = process.waitFor();
            return new CommandResult(result, needMsg ? out : null, needMsg ? err : null);
        } catch (Exception e) {
            return new CommandResult(-1, null, String.valueOf(e.getMessage()));
        }
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toString().trim();
    }
}
