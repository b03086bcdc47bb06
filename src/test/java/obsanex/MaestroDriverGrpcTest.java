/*
 * Each test starts a Netty server on a free loopback port through connect, which stores the server
 * and channel in fields so that shutDown can close them after the test. Device is a configurable
 * service: a test sets its answers before connecting and reads what it recorded once the call has
 * returned. The blocking, async and future stubs are each exercised. Further tests check that
 * error statuses reach the client intact and that the generated method descriptors agree with the
 * protobuf schema.
 */
package obsanex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import io.grpc.BindableService;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.protobuf.ProtoMethodDescriptorSupplier;
import io.grpc.protobuf.ProtoServiceDescriptorSupplier;
import io.grpc.stub.StreamObserver;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import obsanex.MaestroAndroid.DeviceInfo;
import obsanex.MaestroAndroid.DeviceInfoRequest;
import obsanex.MaestroAndroid.InputTextRequest;
import obsanex.MaestroAndroid.InputTextResponse;
import obsanex.MaestroAndroid.TapRequest;
import obsanex.MaestroAndroid.TapResponse;
import obsanex.MaestroAndroid.ViewHierarchyRequest;
import obsanex.MaestroAndroid.ViewHierarchyResponse;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Every call crosses a real loopback TCP connection between a gRPC server and a client. */
class MaestroDriverGrpcTest {

  /** Answers from what the test gives it and keeps what the caller sent. */
  private static final class Device extends MaestroDriverGrpc.MaestroDriverImplBase {
    /**
     * These fields are volatile because the handlers run on gRPC server threads, while the test
     * thread writes the setup and reads the results.
     */
    volatile DeviceInfo info = DeviceInfo.getDefaultInstance();
    volatile String hierarchy = "";
    /**
     * While this is null, tap succeeds. Only tap consults it; the other calls ignore it.
     */
    volatile Status failure;
    volatile TapRequest tapped;
    volatile String typed;

    @Override
    public void deviceInfo(DeviceInfoRequest request, StreamObserver<DeviceInfo> responseObserver) {
      responseObserver.onNext(info);
      responseObserver.onCompleted();
    }

    @Override
    public void viewHierarchy(ViewHierarchyRequest request,
        StreamObserver<ViewHierarchyResponse> responseObserver) {
      responseObserver.onNext(ViewHierarchyResponse.newBuilder().setHierarchy(hierarchy).build());
      responseObserver.onCompleted();
    }

    @Override
    public void tap(TapRequest request, StreamObserver<TapResponse> responseObserver) {
      // A failing tap returns before recording, so tapped stays null.
      if (failure != null) {
        responseObserver.onError(failure.asRuntimeException());
        return;
      }
      tapped = request;
      responseObserver.onNext(TapResponse.getDefaultInstance());
      responseObserver.onCompleted();
    }

    @Override
    public void inputText(InputTextRequest request,
        StreamObserver<InputTextResponse> responseObserver) {
      typed = request.getText();
      responseObserver.onNext(InputTextResponse.getDefaultInstance());
      responseObserver.onCompleted();
    }
  }

  private Server server;
  private ManagedChannel channel;

  /**
   * Each call replaces both fields. A test that connects twice must call shutDown in between, or
   * the first pair is never closed. The client dials loopback.getHostAddress(), which is the same
   * address the server bound to.
   */
  private ManagedChannel connect(BindableService service) throws Exception {
    InetAddress loopback = InetAddress.getLoopbackAddress();
    server = NettyServerBuilder.forAddress(new InetSocketAddress(loopback, 0))
        .addService(service).build().start();
    channel = ManagedChannelBuilder.forAddress(loopback.getHostAddress(), server.getPort())
        .usePlaintext().build();
    return channel;
  }

  @AfterEach
  void shutDown() throws InterruptedException {
    // A test that never connected leaves server null, so there is nothing to close.
    if (server == null) {
      return;
    }
    channel.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
    server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
  }

  @Test
  void deviceInfoAnswersTheScreenSizeThroughTheBlockingStub() throws Exception {
    Device device = new Device();
    device.info = DeviceInfo.newBuilder().setWidthPixels(1080).setHeightPixels(2340).build();
    // The blocking stub returns the response message directly, or throws StatusRuntimeException.
    DeviceInfo info = MaestroDriverGrpc.newBlockingStub(connect(device))
        .deviceInfo(DeviceInfoRequest.getDefaultInstance());
    assertEquals(1080, info.getWidthPixels());
    assertEquals(2340, info.getHeightPixels());
  }

  @Test
  void viewHierarchyArrivesThroughTheAsyncStub() throws Exception {
    Device device = new Device();
    device.hierarchy = "<hierarchy><node text=\"OK\"/></hierarchy>";
    // The future carries the result from the gRPC callback thread to the test thread. Completing
    // it exceptionally in onError makes get throw at once instead of waiting out the 10 seconds.
    CompletableFuture<String> received = new CompletableFuture<>();
    MaestroDriverGrpc.newStub(connect(device)).viewHierarchy(
        ViewHierarchyRequest.getDefaultInstance(), new StreamObserver<ViewHierarchyResponse>() {
          @Override
          public void onNext(ViewHierarchyResponse value) {
            received.complete(value.getHierarchy());
          }

          @Override
          public void onError(Throwable t) {
            received.completeExceptionally(t);
          }

          @Override
          public void onCompleted() {}
        });
    assertEquals(device.hierarchy, received.get(10, TimeUnit.SECONDS));
  }

  @Test
  void tapDeliversThePointThroughTheFutureStub() throws Exception {
    Device device = new Device();
    // Waiting on the future ensures that the handler has run and stored tapped before the
    // assertions read it.
    MaestroDriverGrpc.newFutureStub(connect(device))
        .tap(TapRequest.newBuilder().setX(120).setY(640).build()).get(10, TimeUnit.SECONDS);
    assertEquals(120, device.tapped.getX());
    assertEquals(640, device.tapped.getY());
  }

  @Test
  void inputTextDeliversTheTextThroughTheBlockingStub() throws Exception {
    Device device = new Device();
    MaestroDriverGrpc.newBlockingStub(connect(device))
        .inputText(InputTextRequest.newBuilder().setText("hello, wörld").build());
    assertEquals("hello, wörld", device.typed);
  }

  @Test
  void failuresReachTheCallerWithTheirStatus() throws Exception {
    // The anonymous subclass overrides nothing, so the base implementation answers every call with
    // UNIMPLEMENTED.
    StatusRuntimeException unimplemented = assertThrows(StatusRuntimeException.class,
        () -> MaestroDriverGrpc.newBlockingStub(connect(new MaestroDriverGrpc.MaestroDriverImplBase() {}))
            .deviceInfo(DeviceInfoRequest.getDefaultInstance()));
    assertEquals(Status.Code.UNIMPLEMENTED, unimplemented.getStatus().getCode());
    // Shutting down mid-test frees the fields for the second connect. The @AfterEach method then
    // closes that second server and channel.
    shutDown();

    Device device = new Device();
    device.failure = Status.INVALID_ARGUMENT.withDescription("outside the screen");
    ExecutionException failed = assertThrows(ExecutionException.class,
        () -> MaestroDriverGrpc.newFutureStub(connect(device))
            .tap(TapRequest.getDefaultInstance()).get(10, TimeUnit.SECONDS));
    // The future stub wraps the StatusRuntimeException in an ExecutionException.
    // Status.fromThrowable recovers the code and the description from the cause.
    Status status = Status.fromThrowable(failed.getCause());
    assertEquals(Status.Code.INVALID_ARGUMENT, status.getCode());
    assertEquals("outside the screen", status.getDescription());
  }

  @Test
  void schemaDescribesTheFourUnaryMethods() throws Exception {
    io.grpc.ServiceDescriptor service = MaestroDriverGrpc.getServiceDescriptor();
    Descriptors.ServiceDescriptor schema =
        ((ProtoServiceDescriptorSupplier) service.getSchemaDescriptor()).getServiceDescriptor();
    assertEquals(MaestroDriverGrpc.SERVICE_NAME, schema.getFullName());
    List<MethodDescriptor<?, ?>> methods = List.of(MaestroDriverGrpc.getDeviceInfoMethod(),
        MaestroDriverGrpc.getViewHierarchyMethod(), MaestroDriverGrpc.getTapMethod(),
        MaestroDriverGrpc.getInputTextMethod());
    // Comparing sets ignores order but still fails if the service has any method beyond these
    // four.
    assertEquals(Set.copyOf(methods), Set.copyOf(service.getMethods()));
    for (MethodDescriptor<?, ?> method : methods) {
      assertEquals(MethodDescriptor.MethodType.UNARY, method.getType());
      Descriptors.MethodDescriptor proto =
          ((ProtoMethodDescriptorSupplier) method.getSchemaDescriptor()).getMethodDescriptor();
      assertNotNull(proto, method.getFullMethodName());
      // gRPC names a method by the service's full name, a slash, and the method's simple name from
      // the schema.
      assertEquals(method.getFullMethodName(), schema.getFullName() + "/" + proto.getName());
      // typeOf gives the message type behind each marshaller, so this catches a method wired to
      // the wrong request or response class.
      assertEquals(typeOf(method.getRequestMarshaller()), proto.getInputType());
      assertEquals(typeOf(method.getResponseMarshaller()), proto.getOutputType());
    }
  }

  /**
   * Both casts rely on the generated marshallers being prototype marshallers of protobuf messages.
   * Any other kind fails the test with ClassCastException.
   */
  private static Descriptors.Descriptor typeOf(MethodDescriptor.Marshaller<?> marshaller) {
    return ((Message) ((MethodDescriptor.PrototypeMarshaller<?>) marshaller).getMessagePrototype())
        .getDescriptorForType();
  }
}
