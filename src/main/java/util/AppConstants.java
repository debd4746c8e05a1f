package util;

public class AppConstants extends app.common.AppConstants {
}
