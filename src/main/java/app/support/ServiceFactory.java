/*
 * A one-argument function object whose kind field picks what invoke builds. Kind 0 turns a
 * ServiceConfig into a ServiceImpl. Any other kind turns a ProviderRequest into a ProviderImpl.
 * Both branches take the context and the Client from the shared ServiceLocator, and StringHelpers
 * uses a kind-0 instance to get its shared ServiceImpl.
 */
package app.support;

import android.content.Context;

import app.encoding.JsonFormat;
import app.formats.FormatRegistry;
import app.handlers.JsonHandler;
import app.locator.BaseFunction;
import app.locator.Client;
import app.locator.ServiceLocator;
import app.provider.ProviderImpl;
import app.provider.ProviderRequest;
import app.runtime.Initializer;

import java.util.ArrayList;

public final class ServiceFactory extends BaseFunction {
    /**
     * kind is fixed at construction, so one instance always builds the same type of object.
     */
    public final int kind;

    public ServiceFactory(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be a ServiceConfig, or the cast throws ClassCastException.
                ServiceConfig serviceConfig = (ServiceConfig) obj;
                Object cachedInstance = ServiceImpl.instance;
                ServiceLocator serviceLocator = ServiceLocator.getInstance();
                Context context = ServiceLocator.getInstance().getContext();
                // The options combine the locator's context with the given config, and the service
                // then receives them along with the Client.
                ServiceOptions serviceOptions = new ServiceOptions(context, serviceConfig);
                Context serviceContext = serviceLocator.getContext();
                Client client = (Client) serviceLocator.get(Client.class);
                return new ServiceImpl(serviceContext, client, serviceOptions);
            default:
                // Every kind other than 0 comes here, and the argument must be a ProviderRequest.
                ProviderRequest providerRequest = (ProviderRequest) obj;
                Object providerKey = ProviderImpl.key;
                ServiceLocator serviceLocator2 = ServiceLocator.getInstance();
                Context context2 = ServiceLocator.getInstance().getContext();
                ArrayList arrayList = new ArrayList();
                // Only when the request is enabled is the initializer run with the context and the
                // default format registry registered, which happens before the provider is
                // created.
                if (providerRequest.enabled) {
                    JsonHandler jsonHandler = new JsonHandler();
                    FormatRegistry instance = FormatRegistry.DEFAULT;
                    Initializer.init(context2);
                    Initializer.getInstance().register(instance);
                    FormatRegistry.formats.contains(new JsonFormat("json"));
                    arrayList.add(jsonHandler);
                }
                return new ProviderImpl(serviceLocator2.getContext(), (Client) serviceLocator2.get(Client.class));
        }
    }
}
