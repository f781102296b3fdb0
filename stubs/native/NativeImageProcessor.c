/*
 * Stand-in for the photofilters library's native image processor (libNativeImageProcessor.so),
 * which is not served. MainActivity loads it by name; the filters in stubs/ run in Java, so it
 * holds no code. The build compiles it for this machine into target/native.
 */
int native_image_processor_stand_in;
