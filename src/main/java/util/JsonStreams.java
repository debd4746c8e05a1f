package util;

public class JsonStreams extends kc.JsonUtils {
}
