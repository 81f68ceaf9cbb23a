// Stand-in for the Flutter engine's io.flutter.plugin.common.BinaryMessenger: method calls pass as objects
// (no codec); send(...) is the Dart side's way in.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);

    void send(String channel, MethodCall call, MethodChannel.Result reply);
}
