// Stand-in for the device that serves obsanex.MaestroDriver, a host that these machines lack.
// It is not part of the library: the example in example/ serves its calls with it. It holds a
// screen and the state that the calls change, and answers every call from that state.
package obsanex;

import io.grpc.Status;
import io.grpc.stub.StreamObserver;
import obsanex.MaestroAndroid.DeviceInfo;
import obsanex.MaestroAndroid.DeviceInfoRequest;
import obsanex.MaestroAndroid.InputTextRequest;
import obsanex.MaestroAndroid.InputTextResponse;
import obsanex.MaestroAndroid.TapRequest;
import obsanex.MaestroAndroid.TapResponse;
import obsanex.MaestroAndroid.ViewHierarchyRequest;
import obsanex.MaestroAndroid.ViewHierarchyResponse;

public class StandInDevice extends MaestroDriverGrpc.MaestroDriverImplBase {
  private final int width;
  private final int height;
  /** The last point tapped, null before the first tap. */
  private TapRequest lastTap;
  private final StringBuilder typed = new StringBuilder();

  public StandInDevice(int width, int height) {
    this.width = width;
    this.height = height;
  }

  @Override
  public synchronized void deviceInfo(DeviceInfoRequest request,
      StreamObserver<DeviceInfo> responseObserver) {
    responseObserver.onNext(
        DeviceInfo.newBuilder().setWidthPixels(width).setHeightPixels(height).build());
    responseObserver.onCompleted();
  }

  @Override
  public synchronized void tap(TapRequest request, StreamObserver<TapResponse> responseObserver) {
    int x = request.getX();
    int y = request.getY();
    if (x < 0 || y < 0 || x >= width || y >= height) {
      responseObserver.onError(Status.INVALID_ARGUMENT
          .withDescription("(" + x + ", " + y + ") is outside the " + width + "x" + height + " screen")
          .asRuntimeException());
      return;
    }
    lastTap = request;
    responseObserver.onNext(TapResponse.getDefaultInstance());
    responseObserver.onCompleted();
  }

  @Override
  public synchronized void inputText(InputTextRequest request,
      StreamObserver<InputTextResponse> responseObserver) {
    typed.append(request.getText());
    responseObserver.onNext(InputTextResponse.getDefaultInstance());
    responseObserver.onCompleted();
  }

  @Override
  public synchronized void viewHierarchy(ViewHierarchyRequest request,
      StreamObserver<ViewHierarchyResponse> responseObserver) {
    StringBuilder xml = new StringBuilder()
        .append("<hierarchy bounds=\"[0,0][").append(width).append(',').append(height).append("]\">");
    if (lastTap != null) {
      xml.append("<tap x=\"").append(lastTap.getX()).append("\" y=\"").append(lastTap.getY())
          .append("\"/>");
    }
    xml.append("<input text=\"").append(escapeXml(typed.toString())).append("\"/></hierarchy>");
    responseObserver.onNext(ViewHierarchyResponse.newBuilder().setHierarchy(xml.toString()).build());
    responseObserver.onCompleted();
  }

  private static String escapeXml(String text) {
    return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        .replace("\"", "&quot;").replace("'", "&apos;");
  }
}
