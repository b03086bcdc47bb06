/*
 * Each command-line word is run in turn against a StandInDevice with a 1080x1920 screen. The words
 * tap and inputText also use the words after them as arguments. The loop index therefore belongs
 * to the parsing, not just to iteration. A gRPC error status is printed and the run carries on
 * with the next word. The channel and the server are shut down whatever happens.
 */
package obsanex;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.Server;
import io.grpc.StatusRuntimeException;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;
import obsanex.MaestroAndroid.DeviceInfo;
import obsanex.MaestroAndroid.DeviceInfoRequest;
import obsanex.MaestroAndroid.InputTextRequest;
import obsanex.MaestroAndroid.TapRequest;
import obsanex.MaestroAndroid.ViewHierarchyRequest;

/**
 * Serves the stand-in device on a free loopback port and runs the calls named on the command
 * line against it through the blocking stub: {@code deviceInfo}, {@code tap X Y},
 * {@code inputText TEXT} and {@code viewHierarchy}, printing each answer.
 */
public final class DriverExample {
  private DriverExample() {}

  public static void main(String[] args) throws Exception {
    // Port 0 makes the OS pick a free port. That is why the channel is built only after start(),
    // when server.getPort() reports the real one.
    Server server = NettyServerBuilder
        .forAddress(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0))
        .addService(new StandInDevice(1080, 1920))
        .build()
        .start();
    // Plaintext matches the server, which was built without TLS.
    ManagedChannel channel =
        ManagedChannelBuilder.forAddress("localhost", server.getPort()).usePlaintext().build();
    MaestroDriverGrpc.MaestroDriverBlockingStub driver = MaestroDriverGrpc.newBlockingStub(channel);
    try {
      // The tap and inputText branches advance i themselves, so "tap 100 200 deviceInfo" runs two
      // calls, not four.
      for (int i = 0; i < args.length; i++) {
        String call = args[i];
        try {
          switch (call) {
            case "deviceInfo" -> {
              DeviceInfo info = driver.deviceInfo(DeviceInfoRequest.getDefaultInstance());
              System.out.println("deviceInfo: " + info.getWidthPixels() + "x" + info.getHeightPixels());
            }
            case "tap" -> {
              // A missing operand throws ArrayIndexOutOfBoundsException, and a non-number throws
              // NumberFormatException. Neither is caught below, so either one ends the loop,
              // though the finally block still runs.
              int x = Integer.parseInt(args[++i]);
              int y = Integer.parseInt(args[++i]);
              driver.tap(TapRequest.newBuilder().setX(x).setY(y).build());
              System.out.println("tap " + x + " " + y + ": done");
            }
            case "inputText" -> {
              String text = args[++i];
              driver.inputText(InputTextRequest.newBuilder().setText(text).build());
              System.out.println("inputText " + text + ": done");
            }
            case "viewHierarchy" -> System.out.println("viewHierarchy: "
                + driver.viewHierarchy(ViewHierarchyRequest.getDefaultInstance()).getHierarchy());
            default -> System.out.println(call + ": no such call");
          }
        } catch (StatusRuntimeException e) {
          // Only status failures are caught. For example, "tap 2000 5" against the 1080x1920
          // device comes back as INVALID_ARGUMENT and is printed here.
          System.out.println(call + " failed: " + e.getMessage());
        }
      }
    } finally {
      // The channel is closed before the server, and each waits at most 5 seconds.
      channel.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
      server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
    }
  }
}
