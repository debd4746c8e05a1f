package config;

public class AppConstants extends app.common.AppConstants {
}
