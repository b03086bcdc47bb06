/*
 * Describes the unary gRPC service "obsanex.MaestroDriver" and its four calls: deviceInfo,
 * viewHierarchy, tap and inputText. Each call's MethodDescriptor is built lazily on first use and
 * then shared by the client stubs, the server binding and the service descriptor. On the client
 * side, a Channel is wrapped in an async, blocking or future stub, and each stub method starts one
 * call with that stub's CallOptions. On the server side, a subclass of MaestroDriverImplBase
 * overrides the calls. Its bindService pairs each descriptor with a MethodHandlers instance, which
 * sends requests back to the subclass by an integer method id.
 */
package obsanex;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * Defines device interactions provided by Maestro
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class MaestroDriverGrpc {

  /**
   * The constructor is private, so the class cannot be instantiated and is used only through its
   * static members and nested classes.
   */
  private MaestroDriverGrpc() {}

  /**
   * This name prefixes every full method name, so tap becomes "obsanex.MaestroDriver/tap". It also
   * names the ServiceDescriptor. The schema lookup below uses only the short name "MaestroDriver",
   * so a rename has to change both places together.
   */
  public static final String SERVICE_NAME = "obsanex.MaestroDriver";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<obsanex.MaestroAndroid.DeviceInfoRequest,
      obsanex.MaestroAndroid.DeviceInfo> getDeviceInfoMethod;

  /**
   * The fullMethodName here and the name passed to generateFullMethodName must stay identical, for
   * example "obsanex.MaestroDriver/deviceInfo". Client and server match calls by this
   * string.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "deviceInfo",
      requestType = obsanex.MaestroAndroid.DeviceInfoRequest.class,
      responseType = obsanex.MaestroAndroid.DeviceInfo.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<obsanex.MaestroAndroid.DeviceInfoRequest,
      obsanex.MaestroAndroid.DeviceInfo> getDeviceInfoMethod() {
    // The volatile field is read once into this local. The fast path then costs a single volatile
    // read, and the value returned is exactly the one that was checked.
    io.grpc.MethodDescriptor<obsanex.MaestroAndroid.DeviceInfoRequest, obsanex.MaestroAndroid.DeviceInfo> getDeviceInfoMethod;
    // This is the first, lock-free check of double-checked locking. Once the descriptor exists,
    // callers return without ever taking the class monitor.
    if ((getDeviceInfoMethod = MaestroDriverGrpc.getDeviceInfoMethod) == null) {
      synchronized (MaestroDriverGrpc.class) {
        // The check is repeated under the lock because another thread may have built the
        // descriptor while this one waited. Without it, two descriptors could be built and callers
        // could hold different instances.
        if ((getDeviceInfoMethod = MaestroDriverGrpc.getDeviceInfoMethod) == null) {
          // The chained assignment sets both the field and the local. The volatile write publishes
          // the fully built descriptor, so lock-free readers never see a partly built object.
          // Marshallers created from the default instances turn wire bytes into these message
          // types, and the schema supplier resolves the proto method by name only when asked.
          MaestroDriverGrpc.getDeviceInfoMethod = getDeviceInfoMethod =
              io.grpc.MethodDescriptor.<obsanex.MaestroAndroid.DeviceInfoRequest, obsanex.MaestroAndroid.DeviceInfo>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "deviceInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  obsanex.MaestroAndroid.DeviceInfoRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  obsanex.MaestroAndroid.DeviceInfo.getDefaultInstance()))
              .setSchemaDescriptor(new MaestroDriverMethodDescriptorSupplier("deviceInfo"))
              .build();
        }
      }
    }
    return getDeviceInfoMethod;
  }

  /**
   * This cached descriptor for viewHierarchy stays null until first use and is then set once under
   * the class lock, like the deviceInfo field.
   */
  private static volatile io.grpc.MethodDescriptor<obsanex.MaestroAndroid.ViewHierarchyRequest,
      obsanex.MaestroAndroid.ViewHierarchyResponse> getViewHierarchyMethod;

  /**
   * The full name here is "obsanex.MaestroDriver/viewHierarchy", and it must agree with the string
   * passed to generateFullMethodName below.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "viewHierarchy",
      requestType = obsanex.MaestroAndroid.ViewHierarchyRequest.class,
      responseType = obsanex.MaestroAndroid.ViewHierarchyResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<obsanex.MaestroAndroid.ViewHierarchyRequest,
      obsanex.MaestroAndroid.ViewHierarchyResponse> getViewHierarchyMethod() {
    // The local snapshot, the two null checks and the synchronized block follow the same scheme as
    // getDeviceInfoMethod.
    io.grpc.MethodDescriptor<obsanex.MaestroAndroid.ViewHierarchyRequest, obsanex.MaestroAndroid.ViewHierarchyResponse> getViewHierarchyMethod;
    if ((getViewHierarchyMethod = MaestroDriverGrpc.getViewHierarchyMethod) == null) {
      synchronized (MaestroDriverGrpc.class) {
        if ((getViewHierarchyMethod = MaestroDriverGrpc.getViewHierarchyMethod) == null) {
          // The field and local are assigned together, so the built descriptor is published once
          // and every later call returns that instance.
          MaestroDriverGrpc.getViewHierarchyMethod = getViewHierarchyMethod =
              io.grpc.MethodDescriptor.<obsanex.MaestroAndroid.ViewHierarchyRequest, obsanex.MaestroAndroid.ViewHierarchyResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "viewHierarchy"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  obsanex.MaestroAndroid.ViewHierarchyRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  obsanex.MaestroAndroid.ViewHierarchyResponse.getDefaultInstance()))
              .setSchemaDescriptor(new MaestroDriverMethodDescriptorSupplier("viewHierarchy"))
              .build();
        }
      }
    }
    return getViewHierarchyMethod;
  }

  /**
   * This cached descriptor for tap is null until getTapMethod first builds it.
   */
  private static volatile io.grpc.MethodDescriptor<obsanex.MaestroAndroid.TapRequest,
      obsanex.MaestroAndroid.TapResponse> getTapMethod;

  /**
   * The full name here is "obsanex.MaestroDriver/tap".
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "tap",
      requestType = obsanex.MaestroAndroid.TapRequest.class,
      responseType = obsanex.MaestroAndroid.TapResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<obsanex.MaestroAndroid.TapRequest,
      obsanex.MaestroAndroid.TapResponse> getTapMethod() {
    // This is a single volatile read. A non-null value skips locking entirely.
    io.grpc.MethodDescriptor<obsanex.MaestroAndroid.TapRequest, obsanex.MaestroAndroid.TapResponse> getTapMethod;
    if ((getTapMethod = MaestroDriverGrpc.getTapMethod) == null) {
      synchronized (MaestroDriverGrpc.class) {
        // The re-check under the lock keeps a second thread from replacing a descriptor already
        // built by the first.
        if ((getTapMethod = MaestroDriverGrpc.getTapMethod) == null) {
          MaestroDriverGrpc.getTapMethod = getTapMethod =
              io.grpc.MethodDescriptor.<obsanex.MaestroAndroid.TapRequest, obsanex.MaestroAndroid.TapResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "tap"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  obsanex.MaestroAndroid.TapRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  obsanex.MaestroAndroid.TapResponse.getDefaultInstance()))
              .setSchemaDescriptor(new MaestroDriverMethodDescriptorSupplier("tap"))
              .build();
        }
      }
    }
    return getTapMethod;
  }

  /**
   * This cached descriptor for inputText is written only inside the synchronized block below.
   */
  private static volatile io.grpc.MethodDescriptor<obsanex.MaestroAndroid.InputTextRequest,
      obsanex.MaestroAndroid.InputTextResponse> getInputTextMethod;

  /**
   * The full name here is "obsanex.MaestroDriver/inputText".
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "inputText",
      requestType = obsanex.MaestroAndroid.InputTextRequest.class,
      responseType = obsanex.MaestroAndroid.InputTextResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<obsanex.MaestroAndroid.InputTextRequest,
      obsanex.MaestroAndroid.InputTextResponse> getInputTextMethod() {
    // This uses the same lazy, double-checked construction as the other three getters.
    io.grpc.MethodDescriptor<obsanex.MaestroAndroid.InputTextRequest, obsanex.MaestroAndroid.InputTextResponse> getInputTextMethod;
    if ((getInputTextMethod = MaestroDriverGrpc.getInputTextMethod) == null) {
      synchronized (MaestroDriverGrpc.class) {
        if ((getInputTextMethod = MaestroDriverGrpc.getInputTextMethod) == null) {
          // The request and response marshallers come from the InputText message default
          // instances, so changing a message type here also changes what bindService and the stubs
          // exchange.
          MaestroDriverGrpc.getInputTextMethod = getInputTextMethod =
              io.grpc.MethodDescriptor.<obsanex.MaestroAndroid.InputTextRequest, obsanex.MaestroAndroid.InputTextResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "inputText"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  obsanex.MaestroAndroid.InputTextRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  obsanex.MaestroAndroid.InputTextResponse.getDefaultInstance()))
              .setSchemaDescriptor(new MaestroDriverMethodDescriptorSupplier("inputText"))
              .build();
        }
      }
    }
    return getInputTextMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static MaestroDriverStub newStub(io.grpc.Channel channel) {
    // The anonymous factory lets AbstractStub create the first stub, which starts with default
    // CallOptions. Later copies with changed options go through build instead.
    io.grpc.stub.AbstractStub.StubFactory<MaestroDriverStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MaestroDriverStub>() {
        @java.lang.Override
        public MaestroDriverStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new MaestroDriverStub(channel, options);
        }
      };
    // The static AbstractStub.newStub hands the channel to the factory and returns a stub ready
    // for calls.
    return MaestroDriverStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static MaestroDriverBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // This factory produces blocking stubs through the private constructor, which outside code
    // cannot reach.
    io.grpc.stub.AbstractStub.StubFactory<MaestroDriverBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MaestroDriverBlockingStub>() {
        @java.lang.Override
        public MaestroDriverBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new MaestroDriverBlockingStub(channel, options);
        }
      };
    // The returned stub runs each call on the caller's thread.
    return MaestroDriverBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static MaestroDriverFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // This factory produces future stubs, which return a ListenableFuture for each unary call.
    io.grpc.stub.AbstractStub.StubFactory<MaestroDriverFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MaestroDriverFutureStub>() {
        @java.lang.Override
        public MaestroDriverFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new MaestroDriverFutureStub(channel, options);
        }
      };
    // The returned stub shares the channel but has its own CallOptions.
    return MaestroDriverFutureStub.newStub(factory, channel);
  }

  /**
   * Defines device interactions provided by Maestro
   */
  public static abstract class MaestroDriverImplBase implements io.grpc.BindableService {

    /**
     * Requests device information
     */
    public void deviceInfo(obsanex.MaestroAndroid.DeviceInfoRequest request,
        io.grpc.stub.StreamObserver<obsanex.MaestroAndroid.DeviceInfo> responseObserver) {
      // The default implementation ignores the request and ends the call with an UNIMPLEMENTED
      // status. A subclass must override this method to answer deviceInfo.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDeviceInfoMethod(), responseObserver);
    }

    /**
     * Requests view hierarchy
     */
    public void viewHierarchy(obsanex.MaestroAndroid.ViewHierarchyRequest request,
        io.grpc.stub.StreamObserver<obsanex.MaestroAndroid.ViewHierarchyResponse> responseObserver) {
      // Without an override, viewHierarchy calls fail with an UNIMPLEMENTED status sent through
      // the observer.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getViewHierarchyMethod(), responseObserver);
    }

    /**
     * Requests taps
     */
    public void tap(obsanex.MaestroAndroid.TapRequest request,
        io.grpc.stub.StreamObserver<obsanex.MaestroAndroid.TapResponse> responseObserver) {
      // Without an override, tap calls fail with an UNIMPLEMENTED status.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getTapMethod(), responseObserver);
    }

    /**
     * Requests text input
     */
    public void inputText(obsanex.MaestroAndroid.InputTextRequest request,
        io.grpc.stub.StreamObserver<obsanex.MaestroAndroid.InputTextResponse> responseObserver) {
      // Without an override, inputText calls fail with an UNIMPLEMENTED status.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getInputTextMethod(), responseObserver);
    }

    /**
     * The method is final, so subclasses change behavior only by overriding the four call methods.
     * Each entry pairs a descriptor with a handler that holds this instance and a method id, and
     * asyncUnaryCall adapts it to a server call handler.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      // The builder starts from the shared service descriptor, whose build checks that every
      // method it lists has a handler. Adding a call therefore means updating
      // getServiceDescriptor, this list and the id switch together.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getDeviceInfoMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                obsanex.MaestroAndroid.DeviceInfoRequest,
                obsanex.MaestroAndroid.DeviceInfo>(
                  this, METHODID_DEVICE_INFO)))
          .addMethod(
            getViewHierarchyMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                obsanex.MaestroAndroid.ViewHierarchyRequest,
                obsanex.MaestroAndroid.ViewHierarchyResponse>(
                  this, METHODID_VIEW_HIERARCHY)))
          .addMethod(
            getTapMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                obsanex.MaestroAndroid.TapRequest,
                obsanex.MaestroAndroid.TapResponse>(
                  this, METHODID_TAP)))
          .addMethod(
            getInputTextMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                obsanex.MaestroAndroid.InputTextRequest,
                obsanex.MaestroAndroid.InputTextResponse>(
                  this, METHODID_INPUT_TEXT)))
          .build();
    }
  }

  /**
   * Defines device interactions provided by Maestro
   */
  public static final class MaestroDriverStub extends io.grpc.stub.AbstractAsyncStub<MaestroDriverStub> {
    /**
     * The constructor is private, so instances come only from the factory in newStub or from
     * build.
     */
    private MaestroDriverStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build when deriving a copy with new CallOptions, for example a deadline.
     * The original stub is left unchanged.
     */
    @java.lang.Override
    protected MaestroDriverStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MaestroDriverStub(channel, callOptions);
    }

    /**
     * Requests device information
     */
    public void deviceInfo(obsanex.MaestroAndroid.DeviceInfoRequest request,
        io.grpc.stub.StreamObserver<obsanex.MaestroAndroid.DeviceInfo> responseObserver) {
      // newCall creates a call carrying this stub's options. asyncUnaryCall sends the request and
      // returns at once, and the observer later gets either one response followed by onCompleted,
      // or onError.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeviceInfoMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Requests view hierarchy
     */
    public void viewHierarchy(obsanex.MaestroAndroid.ViewHierarchyRequest request,
        io.grpc.stub.StreamObserver<obsanex.MaestroAndroid.ViewHierarchyResponse> responseObserver) {
      // This is the same non-blocking pattern, using the viewHierarchy descriptor.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getViewHierarchyMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Requests taps
     */
    public void tap(obsanex.MaestroAndroid.TapRequest request,
        io.grpc.stub.StreamObserver<obsanex.MaestroAndroid.TapResponse> responseObserver) {
      // This is the same non-blocking pattern, using the tap descriptor.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getTapMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Requests text input
     */
    public void inputText(obsanex.MaestroAndroid.InputTextRequest request,
        io.grpc.stub.StreamObserver<obsanex.MaestroAndroid.InputTextResponse> responseObserver) {
      // This is the same non-blocking pattern, using the inputText descriptor.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getInputTextMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Defines device interactions provided by Maestro
   */
  public static final class MaestroDriverBlockingStub extends io.grpc.stub.AbstractBlockingStub<MaestroDriverBlockingStub> {
    /**
     * The constructor is private, so instances come only from newBlockingStub or build.
     */
    private MaestroDriverBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * build returns a blocking stub carrying the changed options.
     */
    @java.lang.Override
    protected MaestroDriverBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MaestroDriverBlockingStub(channel, callOptions);
    }

    /**
     * Requests device information
     */
    public obsanex.MaestroAndroid.DeviceInfo deviceInfo(obsanex.MaestroAndroid.DeviceInfoRequest request) {
      // The call blocks the current thread until the response arrives. A failed call is thrown as
      // a StatusRuntimeException instead of being returned.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeviceInfoMethod(), getCallOptions(), request);
    }

    /**
     * Requests view hierarchy
     */
    public obsanex.MaestroAndroid.ViewHierarchyResponse viewHierarchy(obsanex.MaestroAndroid.ViewHierarchyRequest request) {
      // This blocks until the view hierarchy response arrives or the call fails.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getViewHierarchyMethod(), getCallOptions(), request);
    }

    /**
     * Requests taps
     */
    public obsanex.MaestroAndroid.TapResponse tap(obsanex.MaestroAndroid.TapRequest request) {
      // This blocks until the tap response arrives or the call fails.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getTapMethod(), getCallOptions(), request);
    }

    /**
     * Requests text input
     */
    public obsanex.MaestroAndroid.InputTextResponse inputText(obsanex.MaestroAndroid.InputTextRequest request) {
      // This blocks until the text input response arrives or the call fails.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getInputTextMethod(), getCallOptions(), request);
    }
  }

  /**
   * Defines device interactions provided by Maestro
   */
  public static final class MaestroDriverFutureStub extends io.grpc.stub.AbstractFutureStub<MaestroDriverFutureStub> {
    /**
     * The constructor is private, so instances come only from newFutureStub or build.
     */
    private MaestroDriverFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * build keeps the future-stub type when options change.
     */
    @java.lang.Override
    protected MaestroDriverFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MaestroDriverFutureStub(channel, callOptions);
    }

    /**
     * Requests device information
     */
    public com.google.common.util.concurrent.ListenableFuture<obsanex.MaestroAndroid.DeviceInfo> deviceInfo(
        obsanex.MaestroAndroid.DeviceInfoRequest request) {
      // The returned future completes with the response, or fails with the call's status.
      // Cancelling the future cancels the call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeviceInfoMethod(), getCallOptions()), request);
    }

    /**
     * Requests view hierarchy
     */
    public com.google.common.util.concurrent.ListenableFuture<obsanex.MaestroAndroid.ViewHierarchyResponse> viewHierarchy(
        obsanex.MaestroAndroid.ViewHierarchyRequest request) {
      // This returns a future for the view hierarchy response.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getViewHierarchyMethod(), getCallOptions()), request);
    }

    /**
     * Requests taps
     */
    public com.google.common.util.concurrent.ListenableFuture<obsanex.MaestroAndroid.TapResponse> tap(
        obsanex.MaestroAndroid.TapRequest request) {
      // This returns a future for the tap response.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getTapMethod(), getCallOptions()), request);
    }

    /**
     * Requests text input
     */
    public com.google.common.util.concurrent.ListenableFuture<obsanex.MaestroAndroid.InputTextResponse> inputText(
        obsanex.MaestroAndroid.InputTextRequest request) {
      // This returns a future for the text input response.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getInputTextMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids are the only link between bindService and the switch in MethodHandlers.invoke. Each
   * must be distinct and have a matching case, so tap is bound with 2 and reaches the METHODID_TAP
   * case.
   */
  private static final int METHODID_DEVICE_INFO = 0;
  private static final int METHODID_VIEW_HIERARCHY = 1;
  private static final int METHODID_TAP = 2;
  private static final int METHODID_INPUT_TEXT = 3;

  /**
   * The class implements all four handler interfaces so that one type can back any kind of call.
   * Every call here is unary, so only the request-taking invoke does work.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final MaestroDriverImplBase serviceImpl;
    private final int methodId;

    /**
     * Each instance is fixed to one service implementation and one method id for the life of the
     * server binding.
     */
    MethodHandlers(MaestroDriverImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The casts are unchecked. They hold only because bindService passes each id together with
      // the descriptor whose request and response types match the case.
      switch (methodId) {
        case METHODID_DEVICE_INFO:
          serviceImpl.deviceInfo((obsanex.MaestroAndroid.DeviceInfoRequest) request,
              (io.grpc.stub.StreamObserver<obsanex.MaestroAndroid.DeviceInfo>) responseObserver);
          break;
        case METHODID_VIEW_HIERARCHY:
          serviceImpl.viewHierarchy((obsanex.MaestroAndroid.ViewHierarchyRequest) request,
              (io.grpc.stub.StreamObserver<obsanex.MaestroAndroid.ViewHierarchyResponse>) responseObserver);
          break;
        case METHODID_TAP:
          serviceImpl.tap((obsanex.MaestroAndroid.TapRequest) request,
              (io.grpc.stub.StreamObserver<obsanex.MaestroAndroid.TapResponse>) responseObserver);
          break;
        case METHODID_INPUT_TEXT:
          serviceImpl.inputText((obsanex.MaestroAndroid.InputTextRequest) request,
              (io.grpc.stub.StreamObserver<obsanex.MaestroAndroid.InputTextResponse>) responseObserver);
          break;
        default:
          // This point is reached only if a handler is built with an id outside the four
          // constants.
          throw new AssertionError();
      }
    }

    /**
     * This invoke is the streaming entry point. With no streaming methods, the switch has only its
     * default, so any call here throws.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * This base class gives gRPC reflection and tooling access to the proto schema, taking the file
   * descriptor from MaestroAndroid.
   */
  private static abstract class MaestroDriverBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    MaestroDriverBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return obsanex.MaestroAndroid.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // The lookup is by the short service name. It returns null if the proto file has no service
      // of that name.
      return getFileDescriptor().findServiceByName("MaestroDriver");
    }
  }

  /**
   * This supplier adds nothing to the base class. It serves as the schema attached to the whole
   * service descriptor.
   */
  private static final class MaestroDriverFileDescriptorSupplier
      extends MaestroDriverBaseDescriptorSupplier {
    MaestroDriverFileDescriptorSupplier() {}
  }

  /**
   * One supplier is created per method descriptor, and each carries the proto method name it
   * resolves.
   */
  private static final class MaestroDriverMethodDescriptorSupplier
      extends MaestroDriverBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    MaestroDriverMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // The method is looked up again on every call, with no caching. The result is null if the
      // name does not match a method in the service.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * The service descriptor is built lazily and once, like the method descriptors.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // A single volatile read covers the common case, where the descriptor already exists.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (MaestroDriverGrpc.class) {
        // The field is re-read under the lock so that a descriptor built by a waiting thread is
        // reused rather than rebuilt.
        result = serviceDescriptor;
        if (result == null) {
          // The method getters lock the same class monitor, and Java monitors are reentrant, so
          // calling them here while holding the lock cannot deadlock. The same descriptor
          // instances then appear here and in bindService.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new MaestroDriverFileDescriptorSupplier())
              .addMethod(getDeviceInfoMethod())
              .addMethod(getViewHierarchyMethod())
              .addMethod(getTapMethod())
              .addMethod(getInputTextMethod())
              .build();
        }
      }
    }
    return result;
  }
}
